package app.launcher;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads the values of a binder call's parcel the way the Play services interfaces write them. */
public abstract class ParcelCodec {
    /** A parcelable written after an int flag: 0 for null, else the parcelable follows. */
    public static Parcelable createParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
