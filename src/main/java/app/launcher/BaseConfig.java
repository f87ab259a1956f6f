package app.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Local (stub) side of a binder interface: the counterpart of RemoteProxyBase. */
public abstract class BaseConfig extends Binder implements IInterface {
    public final String descriptor;
    public final int kind;

    public BaseConfig(String descriptor, int kind) {
        this.descriptor = descriptor;
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
