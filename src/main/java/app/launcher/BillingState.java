package app.launcher;

/**
 * The user's pro (premium) purchase state as the bindings hand it out: the FeatureFlags that answer
 * whether a premium-only feature is offered.
 */
public interface BillingState extends FeatureFlags, ActionRepository {

    /** Tells whether the pro version can still be bought: the user doesn't own it yet. */
    default boolean getCanPurchasePro() {
        return !isPremium();
    }
}
