/*
 * Rebuilds a ParcelPayload from a parcel in the safe-parcel layout. The loop reads one field
 * header at a time, dispatches on the field id from 1 to 8 and stops at the object's end offset,
 * then checks that reading ended exactly there. A field missing from the parcel keeps its default
 * of null, 0 or false.
 */
package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the end offset of this object's data; the loop below
        // must not read past it.
        int headerSegment = SafeParcelReader.validateObjectHeader(parcel);
        String segmentOne = null;
        String segmentTwo = null;
        String segmentThree = null;
        Bundle segmentFour = null;
        String segmentFive = null;
        long segmentSix = 0L;
        long segmentSeven = 0L;
        boolean flag = false;
        while (parcel.dataPosition() < headerSegment) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    segmentSix = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    segmentSeven = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    segmentOne = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    segmentTwo = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    segmentThree = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    segmentFour = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    segmentFive = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skips the field by its declared size, so the position stays aligned with the
                    // next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position is not exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, headerSegment);
        // Arguments follow field ids 1, 2, 3 first, then 4 to 8. A parcel holding only field 4
        // yields 0, 0, false, that string, and null for the rest.
        return new ParcelPayload(segmentSix, segmentSeven, flag, segmentOne, segmentTwo, segmentThree, segmentFour, segmentFive);
    }

    @Override
    public final Object[] newArray(int size) {
        // Elements are all null; the caller fills them.
        return new ParcelPayload[size];
    }
}
