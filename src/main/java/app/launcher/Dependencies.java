package app.launcher;

/**
 * What the first-start screen hands to the set-up once its terms are accepted ({@link TermsAcceptedAction}):
 * the widget host, the list screen whose relative times are refreshed, and the permission requester.
 * LauncherSettingsModel is made with it and hands it on to {@link FirstStartDialog}.
 */
public final class Dependencies {
    public final FilterMask filterMask;
    public final RefreshTimers refreshTimers;
    public final ActionHandler actionHandler;

    public Dependencies(FilterMask filterMask, RefreshTimers refreshTimers, ActionHandler actionHandler) {
        this.filterMask = filterMask;
        this.refreshTimers = refreshTimers;
        this.actionHandler = actionHandler;
    }
}
