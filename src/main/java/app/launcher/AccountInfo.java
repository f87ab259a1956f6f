package app.launcher;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** Outcome of connecting to the account service: a status code, the intent that resolves a failure, a message. */
public final class AccountInfo extends AutoSafeParcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new ServiceRequestCreator(1);
    public final int version;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public AccountInfo(int version, int statusCode, PendingIntent resolution, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    public final boolean isSuccess() {
        return this.statusCode == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo other = (AccountInfo) obj;
        return this.statusCode == other.statusCode
            && AnimationAwaiter.isEqual(this.resolution, other.resolution)
            && AnimationAwaiter.isEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        int hash = this.statusCode * 31 + (this.resolution == null ? 0 : this.resolution.hashCode());
        return hash * 31 + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public final String toString() {
        return "AccountInfo{statusCode=" + this.statusCode + ", resolution=" + this.resolution + ", message=" + this.message + '}';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = CalendarLauncher.beginHeader(parcel, 20293);
        CalendarLauncher.writeInt(parcel, 1, this.version);
        CalendarLauncher.writeInt(parcel, 2, this.statusCode);
        CalendarLauncher.writeParcelable(parcel, 3, this.resolution, flags);
        CalendarLauncher.writeString(parcel, 4, this.message);
        CalendarLauncher.finishHeader(parcel, start);
    }
}
