package app.launcher

/**
 * What the dialog manager keeps for a presenter shown with DialogManagerImpl.show(presenter, state): the value
 * the presenter's dialog closed with (DialogResult.POSITIVE when its sheet's positive button closed it, the
 * picked items of a list sheet, null when it closed without one), for whoever waits for it
 * (DialogManagerImpl.showAndAwait, once DialogShowContinuation's showDialog returns).
 */
class DialogStateHolder {
    /** The value the dialog closed with; null until it closed, or when it closed without one. */
    @JvmField
    var result: Any? = null

    /** Whether the dialog manager has closed the dialog. */
    @JvmField
    var closed: Boolean = false
}

/** The block that fills a simple sheet (its title, message and buttons), as DialogShowContinuation's caller hands it. */
typealias OptionsHandler = AppContext.() -> Unit

/** The block that fills a list sheet's page of choices, as DialogFlowTask's caller (DialogManagerImpl.showSelectionDialog) hands it. */
typealias ListSheetBuilder = (SettingsPage) -> Unit

/**
 * Runs [action], one of the first commit's int-switch lambdas (DialogCoroutineAction kinds 1 and 2, which close
 * the dialog that the cancelled coroutine waited for), when this continuation is cancelled, with the cause.
 */
fun kotlinx.coroutines.CancellableContinuation<*>.invokeOnCancellation(action: UnaryFunction) =
    invokeOnCancellation { cause: Throwable? -> action.invoke(cause) }
