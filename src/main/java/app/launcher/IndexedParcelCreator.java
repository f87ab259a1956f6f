/*
 * Rebuilds one of five Parcelable types from a Parcel, or makes a typed array of it, choosing the
 * type by the kind number fixed at construction.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedParcelCreator implements Parcelable.Creator {

    public final int kind;

    public IndexedParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Kinds 0 to 3 each pick one type; any other value, negative ones included, falls through
        // to ParcelableValue.
        switch (this.kind) {
            case 0:
                return new ParcelableEntry(parcel);
            case 1:
                return new ParcelableItems(parcel);
            case 2:
                return new ParcelableTag(parcel);
            case 3:
                return new ShortcutGroup2(parcel);
            default:
                return new ParcelableValue(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Uses the same kind-to-type mapping as createFromParcel so arrays hold the objects it
        // creates; the two switches must stay in step.
        switch (this.kind) {
            case 0:
                return new ParcelableEntry[i];
            case 1:
                return new ParcelableItems[i];
            case 2:
                return new ParcelableTag[i];
            case 3:
                return new ShortcutGroup2[i];
            default:
                return new ParcelableValue[i];
        }
    }
}
