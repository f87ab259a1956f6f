package app.launcher;

/** What the settings root hands its subscription group (SubscriptionGroup), as the bindings make it. */
public final class OffersArgs {
    public final Payload payload;
    public final MediaRepository mediaRepository;
    public final SyncScope navigationController;
    public final OffersBundle offersBundle;

    public OffersArgs(Payload payload, MediaRepository mediaRepository, SyncScope navigationController, OffersBundle offersBundle) {
        this.payload = payload;
        this.mediaRepository = mediaRepository;
        this.navigationController = navigationController;
        this.offersBundle = offersBundle;
    }
}
