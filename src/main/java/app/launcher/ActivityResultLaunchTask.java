/*
 * Launches an activity-result contract that was registered under a key in an
 * ActivityResultRegistry, and later releases that registration. launch2 checks that the key still
 * maps to an Integer request code, records the key as launched, and passes the request code,
 * contract and input to the registry. unregister drops the key through the registry's public
 * method. Every value of kind leads to the same steps in both methods.
 */
package app.launcher;

/**
 * Kayıt defterinde bir anahtarla kaydedilmiş bir sözleşmeyi başlatan ve kaydını silen başlatıcı.
 */
public final class ActivityResultLaunchTask extends Animatable2 {

    public final androidx.activity.result.ActivityResultRegistry registry;

    public final String key;

    public final ResultContract contract;

    /**
     * Selects the switch branch in launch2 and unregister; 0 and all other values run identical
     * code.
     */
    public final int kind;

    public ActivityResultLaunchTask(
        final androidx.activity.result.ActivityResultRegistry registry,
        final String key,
        final ResultContract contract,
        final int kind
    ) {
        super();

        this.kind = kind;

        this.registry = registry;

        this.key = key;

        this.contract = contract;
    }

    /**
     * An unregistered key throws IllegalStateException before the key is added to pHAaByufTynfWu0,
     * so a rejected launch leaves no trace there.
     */
    public void launch2(final Object input) {
        final androidx.activity.result.ActivityResultRegistry registry = this.registry;
        final String key = this.key;
        final ResultContract contract = this.contract;
        switch (kind) {
            case 0: {
                // Anahtarın hâlâ bir istek koduna kayıtlı olup olmadığını kontrol et.
                final Integer requestCode = (Integer) registry.tU4UP9bxwWADYz9ijnzK.get(key);
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered "
                            + "ActivityResultLauncher with contract " + contract + " and input "
                            + input + ". You must ensure the ActivityResultLauncher is "
                            + "registered before calling launch().");
                }
                // Anahtarı başlatılanlar listesine ekle
                registry.pHAaByufTynfWu0.add(key);
                // If the hand-off to iPxUZXOyy9k2fCVobC7xA throws, the key is removed again so
                // pHAaByufTynfWu0 does not keep a key whose launch failed. The same exception is
                // then rethrown to the caller.
                try {
                    // Başlatmayı kayıt defterine devret
                    registry.iPxUZXOyy9k2fCVobC7xA(requestCode, contract, input);
                } catch (Exception e) {
                    // Bir hata varsa bu anahtarı başlatılanlar listesinden kaldır
                    registry.pHAaByufTynfWu0.remove(key);
                    throw e;
                }
                break;
            }
            default: {
                // Anahtarın hâlâ bir istek koduna kayıtlı olup olmadığını kontrol et.
                final Integer requestCode = (Integer) registry.tU4UP9bxwWADYz9ijnzK.get(key);
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered "
                            + "ActivityResultLauncher with contract " + contract + " and input "
                            + input + ". You must ensure the ActivityResultLauncher is "
                            + "registered before calling launch().");
                }
                // Anahtarı başlatılanlar listesine ekle
                registry.pHAaByufTynfWu0.add(key);
                try {
                    // Başlatmayı kayıt defterine devret
                    registry.iPxUZXOyy9k2fCVobC7xA(requestCode, contract, input);
                } catch (Exception e) {
                    // Bir hata varsa bu anahtarı başlatılanlar listesinden kaldır
                    registry.pHAaByufTynfWu0.remove(key);
                    throw e;
                }
                break;
            }
        }
    }

    /**
     * Releases the key through ActivityResultRegistry.unregister; the fields stay set, and kind
     * does not change the outcome.
     */
    public void unregister() {
        final androidx.activity.result.ActivityResultRegistry registry = this.registry;
        final String key = this.key;
        switch (kind) {
            case 0: {
                registry.unregister(key);
                break;
            }
            default: {
                registry.unregister(key);
                break;
            }
        }
    }
}
