/*
 * A Binder stub for the sign-in callbacks interface, with its descriptor string fixed in the
 * constructor. dispatchTransaction unpacks each incoming call by its transaction code. Codes 3, 4,
 * 6, 7, 8 and 9 each read their parcelables in a fixed order and check that no data is left over.
 * Then a no-exception reply is written and true is returned. Any other code returns false without
 * touching the reply. Code 8 posts its ParcelableEntry to the host's handler, so it is handled on
 * the handler's thread and not on the Binder thread.
 */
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
        // Fields must be read in the order the caller wrote them; code 3 reads AccountInfo then
        // ResolveAccountResponse, and code 7 reads Status then GoogleSignInAccount.
        if (i != 3) {
            if (i != 4) {
                if (i != 6) {
                    if (i == 7) {
                        Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtils.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                    } else if (i != 8) {
                        if (i != 9) {
                            return false;
                        }
                        ResultEntry resultEntry = (ResultEntry) ParcelUtils.readParcelable(parcel, ResultEntry.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                    } else {
                        ParcelableEntry entry = (ParcelableEntry) ParcelUtils.readParcelable(parcel, ParcelableEntry.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        // The cast requires the concrete subclass to be a CallbacksHost; any other
                        // subclass fails here with ClassCastException. The value 22 tells
                        // HandlerTask which action to run.
                        CallbacksHost host = (CallbacksHost) this;
                        host.handler.post(new HandlerTask(host, 22, entry));
                    }
                } else {
                    Status status2 = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                    ParcelUtils.enforceNoDataAvail(parcel);
                }
            } else {
                Status status3 = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
            }
        } else {
            AccountInfo accountInfo = (AccountInfo) ParcelUtils.readParcelable(parcel, AccountInfo.CREATOR);
            ResolveAccountResponse resolveResponse = (ResolveAccountResponse) ParcelUtils.readParcelable(parcel, ResolveAccountResponse.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
        }
        // Reached only by handled codes; unknown codes returned false above, so no reply is
        // written for them.
        parcel2.writeNoException();
        return true;
    }
}
