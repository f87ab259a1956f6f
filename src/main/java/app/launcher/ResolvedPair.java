/*
 * Immutable pairing of a Resolution with an AnalyticsTracker, with no behavior of its own.
 */
package app.launcher;

public final class ResolvedPair {
    public final Resolution first;
    public final AnalyticsTracker second;

    public ResolvedPair(Resolution resolution, AnalyticsTracker analyticsTracker) {
        this.first = resolution;
        this.second = analyticsTracker;
    }
}
