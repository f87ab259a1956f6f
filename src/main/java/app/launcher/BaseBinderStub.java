package app.launcher;

import android.os.Parcel;

/**
 * The receiving side of a Play services callback interface whose calls are handled in
 * {@link #onTransact(int, Parcel, Parcel)}: a {@link BinderStub} under the name some callbacks extend.
 */
public abstract class BaseBinderStub extends BinderStub {

    public BaseBinderStub(String descriptor, int kind) {
        super(descriptor, kind);
    }

    /** Handles one call of the interface; false when the code is not one of its methods. */
    public abstract boolean onTransact(int code, Parcel data, Parcel reply);

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return onTransact(code, data, reply);
    }
}
