package app.launcher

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
}
