/*
 * Chooses which dialog to show for a feature-intro parameter object. Animation and video
 * parameters each get a dialog action built from this dispatcher and both callbacks, tagged 1 or
 * 2, and shown on the dialog host. Any other parameter type falls through and no dialog is shown.
 */
package app.launcher;

public final class EventDispatcher implements LinkOpener {
    public final DialogHost context;
    public final AnalyticsTracker resolver;

    public EventDispatcher(DialogHost dialogHost, AnalyticsTracker analyticsTracker) {
        this.context = dialogHost;
        this.resolver = analyticsTracker;
    }

    public final void dispatch(FeatureIntroParams widgetState, SuspendFunction1 suspendFunction1, SuspendFunction1 suspendFunction12) {
        if (widgetState instanceof AnimationParams) {
            AnalyticsLogger.showDialog(this.context, new DialogAction((AnimationParams) widgetState, this, suspendFunction1, suspendFunction12, 1));
            return;
        }
        if (widgetState instanceof VideoParams) {
            AnalyticsLogger.showDialog(this.context, new DialogAction((VideoParams) widgetState, this, suspendFunction1, suspendFunction12, 2));
            return;
        }
    }
}
