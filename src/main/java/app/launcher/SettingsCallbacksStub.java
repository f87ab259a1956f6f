/*
 * Binder stub for the location settings callback interface that turns the incoming settings result
 * into completion of the held task source.
 */
package app.launcher;

import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SettingsCallbacksStub extends BinderStub {
    public final TaskCompletionSource listener;

    public SettingsCallbacksStub(TaskCompletionSource sessionEventSink) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks", 2);
        this.listener = sessionEventSink;
    }

    // transaction 1 delivers a settings result; every other code is left unhandled
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // The result is read from the request parcel, and the parcel is then checked for leftover
        // data.
        SettingsResultParcel settingsResult = (SettingsResultParcel) ParcelUtils.readParcelable(parcel, SettingsResultParcel.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        // The task source is completed from the result's status together with a new settings
        // response, and returning true marks the transaction as handled.
        AnimatorAwaitKt.completeWithStatus(settingsResult.status, new SettingsResponse(), this.listener);
        return true;
    }
}
