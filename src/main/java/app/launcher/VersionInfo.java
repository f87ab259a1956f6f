package app.launcher;

import android.net.Uri;

/** The app-update flags: {@link #code}, the latest version code that the config provider names (0 when none). */
public final class VersionInfo {
    public static final Flag2 code;

    static {
        Uri uri = MeasurementUris.getMeasurementUri();
        code = new FlagReader(uri, false, true).defineLong("measurement.app_update.latest_version_code", 0L);
    }
}
