package app.launcher;

/**
 * Run on the list screen's queue once the first-start screen's terms were accepted: sets the launcher up as
 * it starts once past its first start (AppInitializer.setUpLauncher: the apps loaded, the home screen
 * restored), keeps the onboarding as shown, so that the next start goes straight to the home screen, and
 * refreshes the rows' relative times. The widget host and the permission requester come with it as the
 * screen holds them.
 */
public final class TermsAcceptedAction implements Runnable {
    public final FirstStartState state;
    public final ActionHandler actionHandler;
    public final FilterMask filterMask;
    public final RefreshTimers refreshTimers;

    public TermsAcceptedAction(FirstStartState state, ActionHandler actionHandler, FilterMask filterMask, RefreshTimers refreshTimers) {
        this.state = state;
        this.actionHandler = actionHandler;
        this.filterMask = filterMask;
        this.refreshTimers = refreshTimers;
    }

    @Override
    public final void run() {
        if (!this.state.termsAccepted) {
            throw new IllegalStateException("Check failed.".toString());
        }
        ComponentScope root = KoinContainer.get().rootScope;
        ((OnboardingState) root.get(null, ClassKeys.of(OnboardingState.class), null)).setOnboardingShown(true);
        AppInitializer initializer = (AppInitializer) root.get(null, ClassKeys.of(AppInitializer.class), null);
        initializer.setUpLauncher((SyncScope) root.get(null, ClassKeys.of(SyncScope.class), null));
        this.refreshTimers.refreshTimers();
    }
}
