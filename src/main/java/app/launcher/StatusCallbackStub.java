/*
 * Binder stub for the IStatusCallback interface. Transaction code 1 reads a Status from the
 * parcel, checks that no data remains and forwards the Status, with the listener and request, to
 * AnimatorAwaitKt.notifyResult.
 */
package app.launcher;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends BinderStub {
    public StatusCallbackStub() {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Any other transaction code is left unhandled by returning false.
        if (i != 1) {
            return false;
        }
        Parcel parcel3 = parcel;
        Status status = (Status) ParcelUtils.readParcelable(parcel3, Status.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel3);
        // Subclasses must be StatusListener instances, or this cast throws ClassCastException.
        StatusListener statusListener = (StatusListener) this;
        AnimatorAwaitKt.notifyResult(status, statusListener.listener, statusListener.request);
        return true;
    }
}
