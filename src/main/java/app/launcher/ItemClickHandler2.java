package app.launcher;

/**
 * A single of BindingsModule (DependencyFactory3 case 7) made with the analytics tracker. No first-commit
 * file reads it or calls a member of it: it keeps what the binding hands it.
 */
public final class ItemClickHandler2 {
    public final AnalyticsTracker analyticsTracker;

    public ItemClickHandler2(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }
}
