package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a remote account accessor: writes the requests and sends them through its binder. */
public final class AccountAccessorProxy implements AccountAccessor {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";
    public final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /** A request parcel that starts with the interface token. */
    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(DESCRIPTOR);
        return parcel;
    }

    /** Sends the request with the transaction code and returns the reply; the request is recycled. */
    public final Parcel transactForResult(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }
}
