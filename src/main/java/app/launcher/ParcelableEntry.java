package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry extends BaseParcelable {

	public static final Parcelable.Creator<ParcelableEntry> CREATOR = new EntryCreator(20);

	public final int kind;

	public final EntryPayload payload;

	public final EntryExtra extra;

	public ParcelableEntry(int kind, EntryPayload payload, EntryExtra entryDetails) {
		super();
		this.kind = kind;
		this.payload = payload;
		this.extra = entryDetails;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		int i = CalendarLauncher.beginHeader(out, 20293);
		CalendarLauncher.writeInt(out, 1, this.kind);
		CalendarLauncher.writeParcelable(out, 2, this.payload, flags);
		CalendarLauncher.writeParcelable(out, 3, this.extra, flags);
		CalendarLauncher.endHeader(out, i);
	}
	
}
