package app.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The local side of Play services' IObjectWrapper: a binder that wraps an object handed to a remote loader,
 * and turns a binder read back from a reply into an ObjectHandle.
 */
public abstract class ObjectWrapper extends Binder implements ObjectHandle {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public ObjectWrapper() {
        attachInterface(this, DESCRIPTOR);
    }

    public static ObjectHandle asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ObjectHandle ? (ObjectHandle) local : new ObjectWrapperProxy(iBinder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
