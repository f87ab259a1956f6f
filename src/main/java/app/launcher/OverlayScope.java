package app.launcher;

/**
 * The remote configuration of the purchase screens and offers, as the purchase classes get it
 * from the bindings (the Kotlin callers read it as {@code remoteConfig}, the Java ones as
 * {@code settings}).
 */
public final class OverlayScope {
    public final RemoteConfig remoteConfig;
    public final RemoteConfig settings;
    /** The purchase screen list's remote settings (the store rating it shows). */
    public final PurchaseScreenConfig countryCode;

    public OverlayScope(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        this.settings = remoteConfig;
        this.countryCode = new PurchaseScreenConfig(remoteConfig);
    }

    /** The app's feature flags (FeatureFlagsImpl), from the app's container. */
    public final FeatureFlags getFeatureFlags() {
        return (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlagsImpl.class), null);
    }

    /** The launcher's media repository (the update request), from the app's container. */
    public final MediaRepository getMediaRepository() {
        return (MediaRepository) KoinContainer.get().rootScope.get(null, ClassKeys.of(MediaRepository.class), null);
    }

    /**
     * Whether the Pro dialog names the period of the user's subscription (monthly, yearly) rather than the
     * plain subscription text (FeatureFlagsImpl.getSubscriptionType): the server's flag for it.
     */
    public final boolean isEnabled() {
        return Boolean.TRUE.equals(remoteConfig.getValue("purchase_dialog_show_subscription_period"));
    }

    /** Whether the purchase screen shows its offer as the featured one (PurchaseViewModel): the server's flag. */
    public final boolean isFeaturedOfferEnabled() {
        return Boolean.TRUE.equals(remoteConfig.getValue("purchase_screen_show_featured_offer"));
    }
}
