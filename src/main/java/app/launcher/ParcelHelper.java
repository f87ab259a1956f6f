package app.launcher;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reading helpers for the binder calls that Play services makes into the app's callback stubs. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Reads a parcelable that the caller wrote behind a presence flag (0: null). */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /** Fails when the call left data unread, as a caller of another version of the interface would. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
