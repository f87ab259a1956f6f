package app.launcher;

/**
 * The Pro state as the bindings build it (ServiceFactory4 case 15, filed under FeatureFlags, ActionRepository and
 * BillingState): made from the account (the account server's client) and the remote configuration.
 */
public final class AccountProState implements BillingState {
    public final AlarmWorker account;
    public final RemoteConfig remoteConfig;

    public AccountProState(AlarmWorker account, RemoteConfig remoteConfig) {
        this.account = account;
        this.remoteConfig = remoteConfig;
    }

    /** Billing stand-in rule: no class here holds a purchase of Pro (the account reports none), so this answers not Pro. */
    @Override
    public final boolean isPremium() {
        return false;
    }
}
