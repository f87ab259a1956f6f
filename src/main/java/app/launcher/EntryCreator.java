package app.launcher;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Creator of the sign-in response parcelables, chosen by kind: 20 reads a {@link ParcelableEntry}
 * (version, connection result, account part), 21 its account part {@link EntryExtra}. Reads what
 * CalendarLauncher's safe-parcel helpers write; unknown fields are skipped.
 */
public final class EntryCreator implements Parcelable.Creator {
    public final int kind;

    public EntryCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelCreatorFactory.readObjectHeader(parcel);
        switch (this.kind) {
            case 20: {
                int entryKind = 0;
                ConnectionResult payload = null;
                EntryExtra extra = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: entryKind = ParcelCreatorFactory.readInt(parcel, header); break;
                        case 2: payload = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR); break;
                        case 3: extra = (EntryExtra) SafeParcelReader.createParcelable(parcel, header, EntryExtra.CREATOR); break;
                        default: ParcelCreatorFactory.skipField(parcel, header); break;
                    }
                }
                ParcelCreatorFactory.finishObject(parcel, end);
                return new ParcelableEntry(entryKind, payload, extra);
            }
            default: {
                int versionCode = 0;
                IBinder accountAccessor = null;
                ConnectionResult connectionResult = null;
                boolean saveDefaultAccount = false;
                boolean fromCrossClientAuth = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: versionCode = ParcelCreatorFactory.readInt(parcel, header); break;
                        case 2: accountAccessor = SafeParcelReader.readIBinder(parcel, header); break;
                        case 3: connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR); break;
                        case 4: saveDefaultAccount = ParcelCreatorFactory.readBoolean(parcel, header); break;
                        case 5: fromCrossClientAuth = ParcelCreatorFactory.readBoolean(parcel, header); break;
                        default: ParcelCreatorFactory.skipField(parcel, header); break;
                    }
                }
                ParcelCreatorFactory.finishObject(parcel, end);
                return new EntryExtra(versionCode, accountAccessor, connectionResult, saveDefaultAccount, fromCrossClientAuth);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 20:
                return new ParcelableEntry[size];
            default:
                return new EntryExtra[size];
        }
    }
}
