package app.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The local side of a binder interface: a Binder that hands itself out as its interface's binder. */
public abstract class ServiceStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
