package app.launcher;

import android.os.IInterface;

/** The binder interface com.google.android.gms.location.ILocationListener. */
public interface LocationListenerInterface extends IInterface {
}
