/*
 * Immutable holder that groups a SyncScope, PricingConstants and Listener so they travel together;
 * it only stores the given references.
 */
package app.launcher;

public final class ServiceBundle2 {
    public final SyncScope syncScope;
    public final PricingConstants pricingConstants;
    public final Listener listener;

    public ServiceBundle2(SyncScope syncScope, PricingConstants pricingConstants, Listener listener) {
        this.syncScope = syncScope;
        this.pricingConstants = pricingConstants;
        this.listener = listener;
    }
}
