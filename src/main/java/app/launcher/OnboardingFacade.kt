package app.launcher

/**
 * An onboarding dialog as its end sees it (OnboardingFlagsSaver): it is finished, and its view model learns the
 * onboarding is complete.
 */
interface OnboardingFacade {

    /** The presenter the dialog shows (an OnboardingViewModel). */
    val viewModel: DialogPresenter

    /** Takes the dialog off, once; later calls do nothing. */
    fun finish()
}
