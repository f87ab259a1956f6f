/*
 * Immutable holder for one AnalyticsTracker, one OverlayScope and one ScopeMarker, exposed as
 * final fields first, second and third.
 */
package app.launcher;

public final class Tuple3 {
    public final AnalyticsTracker first;
    public final OverlayScope second;
    public final ScopeMarker third;

    public Tuple3(AnalyticsTracker analyticsTracker, OverlayScope overlayScope, ScopeMarker scopeMarker) {
        this.first = analyticsTracker;
        this.second = overlayScope;
        this.third = scopeMarker;
    }
}
