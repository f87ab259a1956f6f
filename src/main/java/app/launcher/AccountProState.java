package app.launcher;

/**
 * The Pro state as the bindings build it (ServiceFactory4 case 15, filed under FeatureFlags, ActionRepository and
 * BillingState): made from the account (the account server's client) and the remote configuration.
 */
public final class AccountProState implements BillingState, BillingStateImpl, PremiumStatus {
    public final AlarmWorker account;
    public final RemoteConfig remoteConfig;

    public AccountProState(AlarmWorker account, RemoteConfig remoteConfig) {
        this.account = account;
        this.remoteConfig = remoteConfig;
    }

    /** The account's subscription as the store's purchases hold it (PurchaseSyncManager). */
    @Override
    public final dralalio.launcher.niagarald.SubscriptionSource getSource() {
        return (dralalio.launcher.niagarald.SubscriptionSource) KoinContainer.get().rootScope.get(null, ClassKeys.of(PurchaseSyncManager.class), null);
    }

    /** Whether Pro can be bought through the store here: Play billing's client is connected. */
    @Override
    public final boolean isSupported() {
        return ((OfferGateway) KoinContainer.get().rootScope.get(null, ClassKeys.of(OfferGateway.class), null)).getBillingClient().isReady();
    }

    /** Whether purchases go through Play billing: unless the user prefers the external purchase (togglepreferexternal). */
    @Override
    public final boolean isPlayBillingEnabled() {
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(android.content.SharedPreferences.class), null);
        return !prefs.getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false);
    }

    /**
     * Pro is held while the store's purchases (PurchaseSyncManager's summary) hold an active lifetime purchase or
     * subscription: one the store reports purchased and acknowledged (the purchase verification acknowledges
     * it) and still lists. Only the store's own purchases count; no setting or start passes this.
     */
    @Override
    public final boolean isPremium() {
        PurchaseSummary summary = ((PurchaseSyncManager) KoinContainer.get().rootScope.get(null, ClassKeys.of(PurchaseSyncManager.class), null)).summary;
        return summary.pro || summary.active;
    }

    /** A Pro subscription is active now (PurchaseSyncManager's summary). */
    @Override
    public final boolean isActive() {
        return ((PurchaseSyncManager) KoinContainer.get().rootScope.get(null, ClassKeys.of(PurchaseSyncManager.class), null)).summary.active;
    }

    /** Pro's features are withheld while Pro isn't held ({@link #isPremium}). */
    @Override
    public final boolean isHidden() {
        return !isPremium();
    }
}
