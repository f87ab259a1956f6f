/*
 * Client-side binder proxy that sends a getService request to a remote broker and waits for the
 * reply. The request parcel holds the interface token, the callback binder, a presence marker and
 * the request fields. Checked failures reach callers unchecked, through rethrow.
 */
package app.launcher;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getService(CallbackStub callback, ServiceRequest request) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                _data.writeStrongBinder(callback);
                // The 1 is the AIDL marker for a non-null parcelable that follows.
                _data.writeInt(1);
                ServiceRequestCreator.writeToParcel(request, _data, 0);
                // Sends the request through broker transaction 46.
                this.remote.transact(46, _data, _reply, 0);
                // Throws here if the remote side wrote an exception into the reply.
                _reply.readException();
            } finally {
                // Recycled in finally, so both parcels are released even when transact or
                // readException throws.
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
