package app.launcher;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The callback binder handed to the Play services broker with a service request
 * (GmsServiceBrokerProxy.getService): the broker answers through it with the status of the request
 * and the binder of the service asked for, which this reads off the parcel and hands to
 * onPostInitComplete.
 */
public abstract class CallbackStub extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsCallbacks";

    public CallbackStub() {
        attachInterface(null, DESCRIPTOR);
    }

    /** The broker's answer: its status code, the service's binder (null when it failed) and extras. */
    public abstract void onPostInitComplete(int statusCode, IBinder service, Bundle extras);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code != 1 && code != 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int statusCode = data.readInt();
        IBinder service = data.readStrongBinder();
        Bundle extras = null;
        // Answer 1 carries a bundle of extras; answer 3 carries connection info instead, not read here.
        if (code == 1 && data.readInt() != 0) {
            extras = Bundle.CREATOR.createFromParcel(data);
        }
        onPostInitComplete(statusCode, service, extras);
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
