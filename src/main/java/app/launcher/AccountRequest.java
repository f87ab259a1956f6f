/*
 * Carries a version, an optional account-accessor binder, an account and two flags as an immutable
 * parcelable request. Equality checks the account first and then compares the accessor interfaces
 * resolved from each side's binder, so two requests holding different binders to the same local
 * object can still match. Serialization writes the five fields as numbered entries 1 to 5 inside
 * one header-framed record.
 */
package app.launcher;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountRequest extends AutoSafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new ServiceRequestCreator(18);
    public final AccountInfo account;
    public final IBinder accountAccessor;
    public final boolean forceNotify;
    public final boolean saveDefaultAccount;
    public final int version;

    public AccountRequest(int version, IBinder accountAccessor, AccountInfo account, boolean saveDefaultAccount, boolean forceNotify) {
        this.version = version;

        this.accountAccessor = accountAccessor;
        this.account = account;
        this.saveDefaultAccount = saveDefaultAccount;
        this.forceNotify = forceNotify;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument is never equal, and the same reference is equal without comparing any
        // field.
        if (obj != null) {
            if (this != obj) {
                if (!(obj instanceof AccountRequest)) {
                    return false;
                }
                AccountRequest other = (AccountRequest) obj;
                // Accounts are compared before any binder is resolved, so a mismatch returns
                // without querying either binder.
                if (!this.account.equals(other.account)) {
                    return false;
                }

                AccountAccessor otherAccessor = null;
                IBinder iBinder = this.accountAccessor;
                AccountAccessor ownAccessor = null;
                // A binder that lives in this process yields its local AccountAccessor, any other
                // binder is wrapped in a proxy, and a null binder leaves the accessor null.
                if (iBinder != null) {
                    IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");

                    if (!(queryLocalInterface2 instanceof AccountAccessor)) {
                        ownAccessor = new AccountAccessorProxy(iBinder);
                    } else {
                        ownAccessor = (AccountAccessor) queryLocalInterface2;
                    }
                }

                iBinder = other.accountAccessor;
                if (iBinder != null) {
                    IInterface iInterface2 = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");

                    if (!(iInterface2 instanceof AccountAccessor)) {
                        otherAccessor = new AccountAccessorProxy(iBinder);
                    } else {
                        otherAccessor = (AccountAccessor) iInterface2;
                    }
                }

                // The answer rests only on the two resolved accessors, a null one included.
                if (AnimationAwaiter.isEqual(ownAccessor, otherAccessor)) {
                    return true;
                }
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be handed to finishHeader after the last field, which
        // closes the record framing.
        int dataStartPos = CalendarLauncher.beginHeader(parcel, 20293);
        CalendarLauncher.writeInt(parcel, 1, this.version);
        CalendarLauncher.writeIBinder(parcel, 2, this.accountAccessor);
        CalendarLauncher.writeParcelable(parcel, 3, this.account, i);
        CalendarLauncher.writeBoolean(parcel, 4, this.saveDefaultAccount);
        CalendarLauncher.writeBoolean(parcel, 5, this.forceNotify);

        CalendarLauncher.finishHeader(parcel, dataStartPos);
    }
}
