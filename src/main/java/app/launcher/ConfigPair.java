package app.launcher;

/**
 * The screen settings together with the billing state, as one binding hands them out
 * (ScopedPairBuilder): what a screen needs to show its pro items right.
 */
public final class ConfigPair {
    public final TitleConfig config;
    public final BillingState billingState;

    public ConfigPair(TitleConfig config, BillingState billingState) {
        this.config = config;
        this.billingState = billingState;
    }
}
