package app.launcher

import android.view.ViewGroup

/**
 * The base of the presenters that the dialog manager shows (sheets, pages and dialogs of the launcher).
 * While one is shown, the dialog manager sets [dismissHandler], which closes its dialog; [dismiss]
 * closes it from anywhere, once.
 */
abstract class BasePresenter {

    /** Set by the dialog manager while this presenter is shown; closes its dialog. */
    @JvmField
    var dismissHandler: ((BasePresenter) -> Unit)? = null

    /** True once [dismiss] has run. */
    var isDismissed: Boolean = false
        private set

    /** Closes this presenter's dialog; later calls do nothing. */
    fun dismiss() {
        if (isDismissed) {
            return
        }
        isDismissed = true
        val handler = dismissHandler
        dismissHandler = null
        handler?.invoke(this)
        onDismissed()
    }

    /** Runs once, as [dismiss] closes this presenter: a list sheet whose caller waits (DialogStateWrapper) answers it. */
    protected open fun onDismissed() {
    }

    /**
     * Builds what this presenter shows in [host] (its dialog or sheet). Each presenter that the dialog
     * manager shows builds its own; one that builds nothing can't be shown.
     */
    open suspend fun runFlow(host: DialogHost): Any? =
        throw UnsupportedOperationException(javaClass.name + " builds no dialog")

    /**
     * Whether the presenter's page stopped taking updates; a page presenter clears it when its page is
     * wanted again (PageProvider.cancelLoad).
     */
    @JvmField
    var stopped: Boolean = false

    /**
     * Builds the icon pack page this presenter shows in [requestor] (IconPackListProvider builds its pack
     * sheet); one that builds none can't be asked for it.
     */
    open suspend fun loadIconPack(requestor: ScreenHost): Any? =
        throw UnsupportedOperationException(javaClass.name + " builds no icon pack page")

    /**
     * Whether a back press that reaches the dialog manager closes this presenter's dialog; a sheet whose
     * caller waits for its answer (DialogShowContinuation) is built not cancelable.
     */
    @JvmField
    var cancelable: Boolean = true

    /**
     * The container the dialog's card was added to (the onboarding dialogs, BaseOnboardingDialog, built over
     * the activity's content); null until the dialog is built.
     */
    @JvmField
    var container: ViewGroup? = null

    /** The container that holds the dialog's card (the activity's content frame); the presenter takes its card off it. */
    fun prepareContainer(): ViewGroup =
        container ?: throw IllegalStateException(javaClass.name + " has no dialog on screen")
}
