/*
 * Defines two boolean flags, both defaulting to false, read through one FlagReader bound to the
 * measurement URI; both are built once, when the class is initialized.
 */
package app.launcher;

import android.net.Uri;

public final class SgtmFlags implements FlagHolder {
    public static final Flag2 clientDevFlag;
    public static final Flag2 serviceFlag;

    static {
        Uri uri = MeasurementUris.getMeasurementUri();
        FlagReader flagReader = new FlagReader(uri, true, true);
        clientDevFlag = flagReader.flag("measurement.sgtm.client.dev", false);

        serviceFlag = flagReader.flag("measurement.sgtm.service", false);
    }
}
