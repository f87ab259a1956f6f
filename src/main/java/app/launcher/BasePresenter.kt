package app.launcher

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
    }

    /**
     * Builds what this presenter shows in [host] (its dialog or sheet). Each presenter that the dialog
     * manager shows builds its own; one that builds nothing can't be shown.
     */
    open suspend fun runFlow(host: DialogHost): Any? =
        throw UnsupportedOperationException(javaClass.name + " builds no dialog")

    /**
     * Whether this presenter has stopped following its sources; a page provider clears it when its page
     * starts listening again (ItemListLoader.cancelLoad).
     */
    @JvmField
    var stopped: Boolean = false
}
