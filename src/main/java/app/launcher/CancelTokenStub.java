/*
 * Wraps a remote binder as a CancelToken through the shared proxy base class.
 */
package app.launcher;

import android.os.IBinder;

public final class CancelTokenStub extends RemoteProxyBase implements CancelToken {

    public CancelTokenStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICancelToken", 1);
    }

}
