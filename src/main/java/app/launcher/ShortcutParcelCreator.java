package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link ShortcutParcel} back from its safe parcel: field 1 the version code, field 2 its
 * {@link ParcelPayload} attributes. {@code kind} is the creator's number in the first commit's shared
 * creator (19 for this one).
 */
public final class ShortcutParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ShortcutParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        ParcelPayload attributes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    attributes = (ParcelPayload) SafeParcelReader.createParcelable(parcel, header, ParcelPayload.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ShortcutParcel(versionCode, attributes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShortcutParcel[size];
    }
}
