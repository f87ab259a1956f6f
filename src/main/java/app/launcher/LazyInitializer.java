package app.launcher;

/**
 * The int-switch initializer lambda of AppInitializer's lazy services (kinds 0 to 2): each kind resolves
 * one service from the container, the first time the initializer reads it. Kind 0 is the analytics
 * consent (AnalyticsManager), kind 1 the database clean-up's parts (StorageHolderParts), kind 2 the holder
 * of the shortcut refresher's parts (ShortcutRefresherParts).
 */
public final class LazyInitializer implements CancellableJob {
    public final Object owner;
    public final int kind;

    public LazyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    private Object resolve(Class cls) {
        return KoinContainer.get().rootScope.get(null, ClassKeys.of(cls), null);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return resolve(AnalyticsManager.class);
            case 1:
                // the contact source's (AppCacheStore's) lazy: the row that asks for the contacts permission
                if (this.owner instanceof AppCacheStore) {
                    return new ContactPermissionItem((AppCacheStore) this.owner);
                }
                return resolve(StorageHolderParts.class);
            case 2:
                return resolve(ShortcutRefresherParts.class);
            default:
                throw new IllegalArgumentException("LazyInitializer kind " + this.kind);
        }
    }
}
