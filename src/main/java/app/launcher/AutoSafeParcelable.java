package app.launcher;

import android.os.Parcelable;

/** Base of the parcelables written field by field with the safe-parcel helpers of CalendarLauncher. */
public abstract class AutoSafeParcelable implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }
}
