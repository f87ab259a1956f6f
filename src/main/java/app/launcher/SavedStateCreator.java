package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of the saved view states, chosen by kind. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public SavedStateCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 3:
                // only the empty state is ever written without a super state of its own
                if (parcel.readParcelable(classLoader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return BaseSavedState.emptyState;
            case 4:
                return new SavedState(parcel, classLoader);
            default:
                throw new IllegalStateException("No saved state creator of kind " + this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 3:
                return new BaseSavedState[i];
            case 4:
                return new SavedState[i];
            default:
                throw new IllegalStateException("No saved state creator of kind " + this.kind);
        }
    }
}
