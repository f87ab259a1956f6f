package app.launcher;

/**
 * What an overlay controller is built with: the feed repository whose saved feed the overlay shows, the
 * onboarding controller whose flags it sets, and the overlay's show and hide animations.
 */
public final class OverlayParams {
    public final Object feedRepository;
    public final Object onboardingController;
    public final OverlayAnimations overlayAnimations;

    public OverlayParams(Object feedRepository, Object onboardingController, OverlayAnimations overlayAnimations) {
        this.feedRepository = feedRepository;
        this.onboardingController = onboardingController;
        this.overlayAnimations = overlayAnimations;
    }
}
