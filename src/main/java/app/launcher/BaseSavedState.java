/*
 * Base for saved view state that carries the parent's saved state through a Parcel. It uses
 * emptyState as a non-null marker for "no parent state".
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final EmptySavedState emptyState = new EmptySavedState();
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new SavedStateCreator(3);
    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // A null argument is rejected, and the emptyState marker is stored as null, so a subclass
        // can pass on what it read from a parcel.
        this.superState = parcelable == emptyState ? null : parcelable;
    }

    public BaseSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // A null read becomes emptyState, so state restored from a parcel always has a non-null
        // superState, unlike state built by the no-arg constructor.
        this.superState = readParcelable == null ? emptyState : readParcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null superState is written as a null entry, which the Parcel constructor turns back
        // into emptyState.
        parcel.writeParcelable(this.superState, i);
    }
}
