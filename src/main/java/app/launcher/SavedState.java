/*
 * Saved view state that carries one extra Parcelable on top of the base state.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends BaseSavedState {
    public Parcelable extraParcelable;
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(4);

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Reads after the base state, matching the write order below; with no loader given, the
        // RecyclerView LayoutManager's class loader is used.
        extraParcelable = source.readParcelable(loader != null ? loader : androidx.recyclerview.widget.RecyclerView.LayoutManager.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        dest.writeParcelable(extraParcelable, 0);
    }
}
