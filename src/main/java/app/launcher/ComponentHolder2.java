/*
 * Immutable holder that keeps an overlay scope, an analytics tracker and an alarm worker together
 * as one value.
 */
package app.launcher;

public final class ComponentHolder2 {

    public final OverlayScope firstPart;

    public final AnalyticsTracker secondPart;

    public final AlarmWorker thirdPart;

    public ComponentHolder2(OverlayScope overlayScope, AnalyticsTracker analyticsTracker, AlarmWorker alarmWorker) {
        this.firstPart = overlayScope;
        this.secondPart = analyticsTracker;
        this.thirdPart = alarmWorker;
    }
}
