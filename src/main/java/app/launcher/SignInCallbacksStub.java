package app.launcher;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 0);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 3) {
            if (i != 4) {
                if (i != 6) {
                    if (i == 7) {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                    } else if (i != 8) {
                        if (i != 9) {
                            return false;
                        }
                        ResultEntry resultEntry = (ResultEntry) ParcelHelper.readParcelable(parcel, ResultEntry.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                    } else {
                        ParcelableEntry entry = (ParcelableEntry) ParcelHelper.readParcelable(parcel, ParcelableEntry.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        CallbacksHost host = (CallbacksHost) this;
                        host.handler.post(new HandlerTask(host, 22, entry));
                    }
                } else {
                    Status status2 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                }
            } else {
                Status status3 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
            }
        } else {
            AccountInfo accountInfo = (AccountInfo) ParcelHelper.readParcelable(parcel, AccountInfo.CREATOR);
            ResolveAccountResponse resolveResponse = (ResolveAccountResponse) ParcelHelper.readParcelable(parcel, ResolveAccountResponse.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
        }
        parcel2.writeNoException();
        return true;
    }
}
