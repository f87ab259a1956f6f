package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/**
 * The account part of a Play services sign-in response (field 3 of {@link ParcelableEntry}): the binder
 * through which the signed-in account is reached, the connection result of resolving it, and whether
 * the account is to be saved as the default and came from a cross-client sign-in.
 */
public final class EntryExtra extends AutoSafeParcelable {
    public static final Parcelable.Creator<EntryExtra> CREATOR = new EntryCreator(21);

    public final int versionCode;
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public EntryExtra(int versionCode, IBinder accountAccessor, ConnectionResult connectionResult,
            boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryExtra)) {
            return false;
        }
        EntryExtra that = (EntryExtra) other;
        return java.util.Objects.equals(this.connectionResult, that.connectionResult)
                && java.util.Objects.equals(this.accountAccessor, that.accountAccessor);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.connectionResult, this.accountAccessor);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = CalendarLauncher.beginHeader(out, 20293);
        CalendarLauncher.writeInt(out, 1, this.versionCode);
        CalendarLauncher.writeIBinder(out, 2, this.accountAccessor);
        CalendarLauncher.writeParcelable(out, 3, this.connectionResult, flags);
        CalendarLauncher.writeBoolean(out, 4, this.saveDefaultAccount);
        CalendarLauncher.writeBoolean(out, 5, this.fromCrossClientAuth);
        CalendarLauncher.finishHeader(out, start);
    }
}
