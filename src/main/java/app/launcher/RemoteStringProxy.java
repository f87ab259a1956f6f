/*
 * Client-side Binder proxy that sends a string array to a remote object as a one-way transaction
 * with code 1.
 */
package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteStringProxy implements InvalidationObserver {

    public final IBinder remote;

    public RemoteStringProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void sendStrings(String[] arr) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The interface token lets the receiving side check which interface the call belongs
            // to.
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStringArray(arr);
            // The reply parcel is null because a one-way call returns without waiting for the
            // remote side.
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally so the parcel goes back to its pool even if transact throws.
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
