package app.launcher;

/**
 * What the bindings make under this type (ShortcutCreator builds it): the settings screens' payload, the account
 * worker, the default-launcher manager and the app icon table, as the shortcut screens take them.
 */
public final class ShortcutHandler {
    public final Payload payload;
    public final AlarmWorker accountWorker;
    public final MediaRepository mediaRepository;
    public final AppDao appDao;

    public ShortcutHandler(Payload payload, AlarmWorker accountWorker, MediaRepository mediaRepository, AppDao appDao) {
        this.payload = payload;
        this.accountWorker = accountWorker;
        this.mediaRepository = mediaRepository;
        this.appDao = appDao;
    }
}
