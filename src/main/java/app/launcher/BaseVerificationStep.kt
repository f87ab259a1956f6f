package app.launcher

/**
 * One step of the purchase verification screen: while it runs, the screen shows its icon and message
 * (and a progress indicator when [showProgress]); [execute] does the step's work and ends with
 * [completeStep], which tells the [listener] so that the flow goes on to its next step. A step decides
 * nothing about the purchase itself: the verification result comes from the billing side.
 */
abstract class BaseVerificationStep(
    @JvmField val host: VerificationHost,
    @JvmField val listener: VerificationListener,
    @JvmField val iconRes: Int = 0,
    @JvmField val messageRes: Int = 0,
    @JvmField val title: CharSequence? = null,
    @JvmField val subtitle: CharSequence? = null,
    @JvmField val actionLabel: CharSequence? = null,
    @JvmField val showProgress: Boolean = true,
) {
    /** Runs the step; it ends by calling [completeStep]. */
    abstract suspend fun execute()

    /** Reports [step] as done to the listener. */
    fun completeStep(step: BaseVerificationStep) {
        listener.onStepCompleted(step)
    }
}
