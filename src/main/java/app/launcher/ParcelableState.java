/*
 * Saves a count and an enabled flag alongside the parent saved state in a Parcel.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends BaseSavedState {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator(1);
    public int count;
    public boolean enabled;

    public ParcelableState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.count = parcel.readInt();
        this.enabled = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
        // Count and flag must be written in the order the constructor reads them, and the flag
        // travels as 1 or 0.
        out.writeInt(this.count);
        out.writeInt(this.enabled ? 1 : 0);
    }
}
