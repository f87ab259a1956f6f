/*
 * Immutable set of six boolean flags that travels through a Parcel in the SafeParcelable layout.
 * writeToParcel writes each flag under its own field id, 1 through 6, inside one object header.
 * Reading is done by the CREATOR, which must map those same ids back to the same constructor
 * arguments.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableFlags extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new FlagsCreator(4);

    public final boolean isDefault;
    public final boolean isEnabled;
    public final boolean isHidden;
    public final boolean isLocked;
    public final boolean isPinned;
    public final boolean isSelected;

    public ParcelableFlags(boolean isDefault, boolean isEnabled, boolean isHidden, boolean isLocked, boolean isPinned, boolean isSelected) {
        this.isDefault = isDefault;
        this.isEnabled = isEnabled;
        this.isHidden = isHidden;
        this.isLocked = isLocked;
        this.isPinned = isPinned;
        this.isSelected = isSelected;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The token returned by beginObjectHeader must be passed to finishObjectHeader, which
        // fills in the object's total length. Every field write has to happen between these two
        // calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // These field ids identify each flag on the wire, so renumbering one would make the reader
        // assign its value to a different flag.
        SafeParcelWriter.writeBoolean(parcel, 1, this.isDefault);
        SafeParcelWriter.writeBoolean(parcel, 2, this.isEnabled);
        SafeParcelWriter.writeBoolean(parcel, 3, this.isHidden);
        SafeParcelWriter.writeBoolean(parcel, 4, this.isLocked);
        SafeParcelWriter.writeBoolean(parcel, 5, this.isPinned);
        SafeParcelWriter.writeBoolean(parcel, 6, this.isSelected);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

}
