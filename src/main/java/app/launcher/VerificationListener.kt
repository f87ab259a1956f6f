package app.launcher

/** Hears when a purchase verification step is done, to go on to the next one. */
interface VerificationListener {
    fun onStepCompleted(step: BaseVerificationStep)
}
