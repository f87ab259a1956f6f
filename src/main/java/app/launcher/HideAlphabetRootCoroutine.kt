/*
 * Fades the host root out over 250 ms and suspends until the fade ends. Only then does it remove
 * the card view and finish the host.
 */
package app.launcher

internal class HideAlphabetRootCoroutine(private val host: AlphabetOnboardingDialog) {

    suspend fun invokeSuspend() {
        val animator = host.rootView.animate()
            .alpha(0.0f)
            .setInterpolator(AnimationInterpolators.fadeOut)
            .setDuration(250L)
        awaitAnimator(animator)
        host.presenter.prepareContainer().removeView(host.cardView)
        host.finish()
    }
}
