package app.launcher;

import android.net.Uri;

/** The measurement "core to tlc" phenotype flags: {@link #cachedServiceFlag} turns on the cached service path. */
public final class CoreToTlcFlagsImpl implements CoreToTlcFlagsSource {
    public static final Flag2 cachedServiceFlag;

    static {
        Uri uri = MeasurementUris.getMeasurementUri();
        FlagReader reader = new FlagReader(uri, true, true);
        cachedServiceFlag = reader.flag("measurement.core_to_tlc.cached_service", false);
        FlagRegistry.register(cachedServiceFlag);
    }
}
