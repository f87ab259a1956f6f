package app.launcher;

/**
 * The Pro state as the bindings build it (ServiceFactory4 case 15, filed under FeatureFlags, ActionRepository and
 * BillingState): made from the account (the account server's client) and the remote configuration.
 */
public final class AccountProState implements BillingState, BillingStateImpl {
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

    /** Billing stand-in rule: no class here holds a purchase of Pro (the account reports none), so this answers not Pro. */
    @Override
    public final boolean isPremium() {
        return false;
    }
}
