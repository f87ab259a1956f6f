/*
 * Parcelable that carries an int kind, a ConnectionResult and an EntryExtra; writeToParcel stores
 * them as numbered fields 1 to 3 between beginHeader and finishHeader.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ParcelableEntry extends AutoSafeParcelable {

	public static final Parcelable.Creator<ParcelableEntry> CREATOR = new EntryCreator(20);

	public final int kind;

	public final ConnectionResult payload;

	public final EntryExtra extra;

	public ParcelableEntry(int kind, ConnectionResult payload, EntryExtra entryDetails) {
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
		// finishHeader needs the position that beginHeader returned, so it must run after every
		// field has been written.
		CalendarLauncher.finishHeader(out, i);
	}
	
}
