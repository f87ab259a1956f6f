/*
 * Saved view state that carries one boolean on top of the parent state. writeToParcel writes the
 * parent state and then the flag as 1 or 0. The constructor must read the values back in that same
 * order.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedFlagState extends BaseSavedState {

    public static final Parcelable.Creator<SavedFlagState> CREATOR = new SavedStateCreator(8);
    public boolean flag;

    public SavedFlagState(final Parcel source, final ClassLoader loader) {
        super(source, loader);
        // Any stored value other than 1 reads back as false.
        this.flag = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeParcelable(this.superState, flags);
        out.writeInt(this.flag ? 1 : 0);
    }
}
