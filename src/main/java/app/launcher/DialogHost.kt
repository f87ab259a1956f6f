package app.launcher

import dralalio.launcher.R

/**
 * The launcher's dialog manager as the rest of the app sees it: what the bindings hand out for
 * DialogHost and what ActivityHost.getDialogManager() returns. DialogManagerImpl is the one that
 * runs the dialogs; callers that need its own members cast to it.
 *
 * A dialog is whatever DialogManagerImpl can show: a dialog object or a builder lambda.
 */
abstract class DialogHost {
    /** Shows [dialog] over the current screen and returns at once. */
    abstract fun show(dialog: Any?)

    /** Shows [dialog] and suspends until it closes; returns its result (a DialogResult or the chosen value). */
    abstract suspend fun showAndAwait(dialog: Any?): Any?

    fun showDialog(dialog: Any?) = show(dialog)

    /** Shows a message dialog ([dialog]: a builder lambda, such as LauncherTaskHandler kind 6) and returns at once. */
    fun showMessage(dialog: Any?) = show(dialog)

    suspend fun showDialogAndAwait(dialog: Any?): Any? = showAndAwait(dialog)

    suspend fun awaitDialog(dialog: Any?): Any? = showAndAwait(dialog)

    suspend fun showDialogForResult(dialog: Any?): Any? = showAndAwait(dialog)

    /** Shows a plain dialog with [title] and a selectable [message] (a debug read-out, say). */
    fun show(title: CharSequence, message: CharSequence) = show({ builder: DialogBuilder<Any?> ->
        builder.setTitle(title)
        builder.setMessage(message, true)
    })

    /** Whether the home list's header row shows now: the search toolbar shows it while a search runs. */
    var homeHeader: HomeHeader = HomeHeader.Hidden
        private set

    fun setHeader(header: HomeHeader) {
        homeHeader = header
    }

    /**
     * Shows the dialog that [create] makes (a dialog object, such as WidgetCreator's stack dialogs) and
     * suspends until it closes; returns its result.
     */
    suspend fun showAndAwait(create: () -> Any?): Any? {
        val dialog: Any? = create()
        return showAndAwait(dialog)
    }

    /**
     * Asks whether the home screen should show the music section ([isPremium]: the user may turn it on;
     * otherwise the section is a paid feature and the dialog only tells about it). Returns
     * [DialogResult.POSITIVE] when the user agreed, else [DialogResult.NEGATIVE] (also when the dialog
     * closed without a choice).
     */
    suspend fun showMediaSectionDialog(isPremium: Boolean, animate: Boolean): Any =
        showAndAwait { builder: DialogBuilder<Any?> ->
            builder.setTitle(builder.getString(R.string.category_music_v2))
            builder.setMessage(builder.getString(R.string.music_apps_introduction), false)
            if (isPremium) {
                builder.addOption(builder.getString(R.string.button_okay), DialogResult.POSITIVE)
                builder.addOption(builder.getString(R.string.button_cancel), DialogResult.NEGATIVE)
            } else {
                builder.addOption(builder.getString(R.string.button_okay), DialogResult.NEGATIVE)
            }
            Unit
        } ?: DialogResult.NEGATIVE

    /**
     * Shows the rename dialog for [item] (SettingsTask kind 11: the item's icon over a name field that opens with its
     * name) and suspends until it closes. When a new name was confirmed (RenameConfirmAction), [onRename] runs with it
     * and the name the field opened with, the one that counts as the item's own; cancelled, nothing runs.
     */
    suspend fun awaitRename(item: IconRequest, onRename: suspend (String, String) -> Unit) {
        var entered: Pair<String, String>? = null
        val request = RenameRequest(item) { newName, defaultName ->
            entered = newName to defaultName
            Unit
        }
        showAndAwait(SettingsTask(11, request, item.label))
        entered?.let { (newName, defaultName) -> onRename(newName, defaultName) }
    }

    /** What shows the permission prompts (the dialog manager itself). */
    val permissionPromptPresenter: DialogHost
        get() = this

    /**
     * Shows in [host] the prompt that explains the permission the [event] needs and returns how the user
     * closed it ([DialogResult.POSITIVE] when they go on to grant it).
     */
    suspend fun showPermissionPrompt(host: DialogHost, event: LauncherEvent, animate: Boolean): Any? =
        host.showAndAwait { builder: DialogBuilder<Any?> ->
            builder.setTitle(builder.getString(R.string.permission_usage_feature_nearby_devices))
            builder.setMessage(
                builder.getString(
                    when (event) {
                        LauncherEvent.MEDIA_SECTION_PERMISSION_PROMPT -> R.string.dialog_permission_required_nearby_devices_music
                        else -> R.string.permission_details_nearby_devices
                    }
                ),
                false
            )
            builder.addOption(builder.getString(R.string.button_okay), DialogResult.POSITIVE)
            builder.addOption(builder.getString(R.string.button_cancel), DialogResult.NEGATIVE)
            Unit
        }
}
