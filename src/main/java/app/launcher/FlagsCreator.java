package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable creator for the safe-parcelled classes; kind 4 reads a {@link ParcelableFlags}
 * from the fields 1 to 6 that its writeToParcel writes.
 */
public final class FlagsCreator implements Parcelable.Creator {
    public final int kind;

    public FlagsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean isDefault = false;
                boolean isEnabled = false;
                boolean isHidden = false;
                boolean isLocked = false;
                boolean isPinned = false;
                boolean isSelected = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            isDefault = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            isEnabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            isHidden = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            isLocked = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            isPinned = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            isSelected = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableFlags(isDefault, isEnabled, isHidden, isLocked, isPinned, isSelected);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            default:
                return new ParcelableFlags[size];
        }
    }
}
