package app.launcher;

import android.content.SharedPreferences;

/**
 * The int-switch initializer lambda of ModelHost's lazy services (kinds 0 to 5): each kind resolves one
 * service from the host's container, the first time the host reads it.
 */
public final class SlotInitializer implements CancellableJob {
    public final ModelHost host;
    public final int kind;

    public SlotInitializer(ModelHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    private Object resolve(Class cls) {
        return this.host.getKoin().rootScope.registry.resolve(null, ClassKeys.of(cls), null);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // searchHandler: the purchase sync the location collector hands the dialog scope to
                return resolve(PurchaseSyncManager.class);
            case 1:
                // niagaraService: read as AlarmSyncable, bound under AlarmWorker
                return resolve(AlarmWorker.class);
            case 2:
                return resolve(FeedRepository.class);
            case 3:
                return resolve(SyncScope.class);
            case 4:
                return resolve(SharedPreferences.class);
            case 5:
                return resolve(ConfigRegistry.class);
            default:
                throw new IllegalArgumentException("SlotInitializer kind " + this.kind);
        }
    }
}
