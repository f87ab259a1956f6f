package app.launcher;

/**
 * The request to open the credits screen (the community screen's "credits" row hands it to its navigator):
 * it holds the services the screen is built with, the offers, the user's data, the remote config and the
 * home settings, as the community screen's dependencies (OffersBundle) hold them.
 */
public final class CreditsRequest {
    public static final Companion Companion = new Companion();

    public final PurchaseOffers offers;
    public final RemoteConfig userData;
    public final RequestBuilder2 config;
    public final HomeState settings;

    public CreditsRequest(PurchaseOffers offers, RemoteConfig userData, RequestBuilder2 config, HomeState settings) {
        this.offers = offers;
        this.userData = userData;
        this.config = config;
        this.settings = settings;
    }

    /** The request's companion, as the callers name it before they build a request. */
    public static final class Companion {
        private Companion() {
        }
    }
}
