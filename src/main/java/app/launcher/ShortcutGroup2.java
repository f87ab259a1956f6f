/*
 * Parcelable group of shortcut data: string lists, a typed entry array, a count, a label, and
 * typed item and extra lists. writeToParcel and the Parcel constructor must use the same field
 * order: tags, keys, entries, count, label, names, items, extras. Changing one order without the
 * other misreads every later field.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ShortcutGroup2 implements Parcelable {
    public static final Creator<ShortcutGroup2> CREATOR = new IndexedParcelCreator(3);
    public int count;
    public String label;
    public ArrayList extras;
    public ArrayList items;
    public ArrayList keys;
    public ArrayList names;
    public ParcelableEntry[] entries;
    public ArrayList tags;

    /**
     * Only names and items start as empty lists; tags, keys, entries and extras stay null until
     * assigned.
     */
    public ShortcutGroup2() {
        this.label = null;
        this.names = new ArrayList();
        this.items = new ArrayList();
    }

    /**
     * The empty names and items lists set here are replaced by the lists read from the parcel
     * further down.
     */
    public ShortcutGroup2(Parcel parcel) {
        this.label = null;
        this.names = new ArrayList();
        this.items = new ArrayList();
        this.tags = parcel.createStringArrayList();
        this.keys = parcel.createStringArrayList();
        this.entries = parcel.createTypedArray(ParcelableEntry.CREATOR);
        this.count = parcel.readInt();
        this.label = parcel.readString();
        this.names = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(ParcelableItems.CREATOR);
        this.extras = parcel.createTypedArrayList(ParcelableExtra.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.tags);
        parcel.writeStringList(this.keys);
        parcel.writeTypedArray(this.entries, i);
        parcel.writeInt(this.count);
        parcel.writeString(this.label);
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.items);
        parcel.writeTypedList(this.extras);
    }
}
