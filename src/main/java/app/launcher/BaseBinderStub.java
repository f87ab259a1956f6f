package app.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The receiving side of a Play services callback interface: a binder that answers to its interface
 * descriptor, checks it on each call and hands the call's code and parcels to {@link #onTransact(int, Parcel, Parcel)}.
 */
public abstract class BaseBinderStub extends Binder implements IInterface {
    public final String descriptor;
    public final int kind;

    public BaseBinderStub(String descriptor, int kind) {
        this.descriptor = descriptor;
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** Handles one call of the interface; false when the code is not one of its methods. */
    public abstract boolean onTransact(int code, Parcel data, Parcel reply);

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.descriptor);
        }
        return onTransact(code, data, reply);
    }
}
