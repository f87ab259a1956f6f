/*
 * Parcelable pair of a string list and a typed list of ParcelableItem. The parcel constructor
 * reads them in the same order that writeToParcel writes them.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableItems implements Parcelable {
    public static final Parcelable.Creator<ParcelableItems> CREATOR = new IndexedParcelCreator(1);
    public final ArrayList names;
    public final ArrayList items;

    public ParcelableItems(Parcel parcel) {
        this.names = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(ParcelableItem.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.names);
        dest.writeTypedList(this.items);
    }
}
