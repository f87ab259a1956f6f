package app.launcher

import android.content.Context
import android.os.Bundle
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import kotlinx.coroutines.sync.Mutex

/**
 * Builds widgets into a widget stack by combining stack prompts, the upgrade prompt, the launcher
 * and the dialog host, and serialises creation through a single mutex.
 */
class WidgetCreator(
    @JvmField val context: Context,
    private val emptyState: FolderStore,
    private val dispatcher: BillingState,
    private val tracker: ProUpsell,
    @JvmField val launcher: FilterMask,
    private val dialogManager: DialogHost,
    private val logger: FeatureFlags,
    private val stateHolder: Lazy<*>,
    private val crashReporter: LocaleService,
    private val params: ServiceBundle3,
) : WidgetCreationHandler {
    /**
     * Used only through tryLock in createWidget, so a caller never suspends waiting for it.
     */
    private val mutex = Mutex()

    /**
     * Prompts the user about the widgets already in a stack. This will behave differently
     * depending on the number of items in the list:
     *
     * - `0`, always returns `None`
     * - `>= 4`, shows a list dialog and returns the picked widget, or `Cancel` if none was picked
     * - `1-3`, shows a dialog whose choice maps to `None`, `Clear` or `Cancel`
     */
    suspend fun selectWidgets(options: List<LauncherSettings>, fromTouch: Boolean): WidgetOptionsResult {
        // An empty stack needs no prompt at all.
        if (options.isEmpty()) {
            return WidgetOptionsResult.None
        }
        return when {
            options.size < 4 -> {
                when {
                    // With fromTouch set and two or three items, this returns None without showing
                    // a dialog; the prompt is reached only for a single item or when fromTouch is
                    // false.
                    fromTouch && options.size != 1 -> {
                        WidgetOptionsResult.None
                    }
                    else -> {
                        // Stays NEUTRAL when the dialog is dismissed without a choice
                        var choice = Choice.NEUTRAL
                        // showAndAwait suspends until the dialog closes, so the callback has
                        // already written choice before the mapping below reads it.
                        dialogManager.showAndAwait {
                            SelectionRequest(
                                isWidget = fromTouch,
                                creator = this@WidgetCreator,
                                callback = { choice = it },
                            )
                        }
                        // POSITIVE keeps the stack as it is, NEGATIVE asks the caller to empty it,
                        // and a dismissal leaves NEUTRAL and cancels.
                        when (choice) {
                            Choice.POSITIVE -> WidgetOptionsResult.None
                            Choice.NEGATIVE -> WidgetOptionsResult.Clear
                            Choice.NEUTRAL -> WidgetOptionsResult.Cancel
                        }
                    }
                }
            }
            else -> {
                (dialogManager
                    .showAndAwait { WidgetListDialog(options) } as List<LauncherSettings>?)
                    ?.firstOrNull()?.let {
                        // Only the first entry of the returned list is used; a null or empty
                        // result falls through to Cancel.
                        WidgetSelected(it)
                    } ?: WidgetOptionsResult.Cancel
            }
        }
    }

    /**
     * Shows a confirmation dialog for the given widget and returns whether the user accepted it.
     */
    suspend fun checkLimit(
        id: LauncherSettings
    ): Boolean {
        // Any result other than POSITIVE, a dismissal included, counts as declined.
        return dialogManager
            .showAndAwait { StackPromptDialog(id) } == Choice.POSITIVE
    }

    /**
     * Only one widget creation request can run at a time, so a mutex is acquired
     * for it. Requests arriving while another one is in progress are rejected
     * rather than queued.
     */
    suspend fun createWidget(
        w: WidgetOption,
        ie: WidgetStack,
        config: Bundle?,
        pinned: Boolean,
        h: PinRequestHost?,
    ): LauncherSettings {
        // tryLock fails at once instead of suspending, so an overlapping request is rejected
        // rather than queued.
        return if (mutex.tryLock()) {
            try {
                bindWidgetStack(w, ie, config, pinned, h)
            } finally {
                // Released in finally, so a cancel or creation exception from bindWidgetStack does
                // not leave the lock held.
                mutex.unlock()
            }
        } else {
            AppLog.log("Ignoring widget creation request because another one is already in progress")
            // The rejection uses the same exception and code as the user-cancel paths in
            // bindWidgetStack.
            throw UserCanceledWidgetCreationException(0)
        }
    }

    /**
     * Returns false in safe mode; otherwise it returns whatever the host reports for the posted
     * holder.
     */
    fun addWidget(
        ie: WidgetStack,
        pinned: Boolean,
    ): Boolean {
        val host = stateHolder.value as SyncScope
        if (context.packageManager.isSafeMode) {
            ErrorReporter.report(RuntimeException("Cannot add widget because launcher is in safe mode"))
            return false
        }
        // The id is allocated only after the safe-mode check, so a refused request consumes none.
        val nextWidgetId = host.allocateWidgetId()
        return host.post(
            AnimatedViewHolder(
                ie,
                nextWidgetId,
                pinned,
                this,
                params.host,
                params.loader,
                params.parser,
                params.mapper,
                params.cache,
                params.resolver,
                params.reporter,
            )
        )
    }

    @Throws(UserCanceledWidgetCreationException::class)
    suspend fun bindWidgetStack(
        w: WidgetOption,
        ie: WidgetStack,
        config: Bundle?,
        pinned: Boolean,
        h: PinRequestHost?,
    ): LauncherSettings {
        // The pro flag is simply whether the stack already holds items.
        val isPro = ie.items.isNotEmpty()
        val isTablet = dispatcher.isEnabled()
        // For example, an enabled dispatcher allows up to 3 items after trimming, while a disabled
        // one allows only an empty stack.
        val limit = when {
            isTablet -> 4
            else -> 1
        }
        // A non-empty stack with the dispatcher disabled stops here, so in that case selectWidgets
        // only ever sees an empty list and returns None.
        if (isPro && isTablet.not()) {
            tracker.showUpgradeDialog()
            throw UserCanceledWidgetCreationException(0)
        }
        val oldList = ie.items
        val position = selectWidgets(oldList, isTablet)
        if (position == WidgetOptionsResult.Cancel) {
            throw UserCanceledWidgetCreationException(0)
        }
        // The widget is created before the stack is cleared or trimmed, and the limit check below
        // can still throw after this call.
        val newWidget = (launcher as Scope2).addWidget(w, isPro, config, pinned, h)
        when (position) {
            WidgetOptionsResult.Clear -> {
                ie.clear()
            }
            is WidgetSelected -> {
                ie.remove(position.item)
            }
            else -> {}
        }
        val newList = ie.items
        // For example, 4 items leads to the list dialog and one removal, leaving 3, which passes;
        // 5 items leaves 4, which throws with code 2.
        if (newList.size >= limit) {
            val message = "Widget stack at ${newList.size}/${limit}"
            throw WidgetCreationException(2, message, null)
        }
        val widgets = newList.map {
            val callbacks = launcher.getHostCallbacks()
            // The entry is null when the launcher has no host callbacks.
            callbacks?.getHostView(it.position)
        }
        val requirement = WidgetResizeState.load(launcher, newList, widgets)
        val layout = launcher.getLayout(newWidget)
        // No resize requirement means the new widget is stored unchanged.
        if (requirement == null) {
            ie.add(newWidget)
            return newWidget
        }
        val span = layout.span
        var rows = requirement.targetRows
        // For example, with 2 rows, a target of 5 and a maximum of 4, rows becomes 4; when the
        // span already meets the target, the stack is refitted instead and the rows come from the
        // layout.
        if (span.rows < rows) {
            if (span.maxRows <= rows) {
                rows = span.maxRows
            }
        } else {
            launcher.resizeStack(newList) { launcher.fitToLayout(it, layout) }
            rows = layout.span.rows
        }
        // The updated copy, not newWidget, is stored in the stack and returned.
        val resized = launcher.updateWidget(newWidget, rows = rows)
        ie.add(resized)
        return resized
    }

    companion object
}
