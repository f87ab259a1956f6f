package app.launcher;

import android.net.Uri;

/** The measurement service's phenotype flags: {@link #enabledFlag} tells whether the service check is on. */
public final class ServiceFlagsImpl implements ServiceFlags {
    public static final Flag2 enabledFlag;

    static {
        Uri uri = MeasurementUris.getMeasurementUri();
        FlagReader reader = new FlagReader(uri, true, true);
        enabledFlag = reader.flag("measurement.service.check.enabled", false);
        FlagRegistry.register(enabledFlag);
    }
}
