package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerSegment = ChannelSendHelper.readHeader(parcel);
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
                    segmentSix = ChannelSendHelper.readLong(parcel, header);
                    break;
                case 2:
                    segmentSeven = ChannelSendHelper.readLong(parcel, header);
                    break;
                case 3:
                    flag = ChannelSendHelper.readBoolean(parcel, header);
                    break;
                case 4:
                    segmentOne = ChannelSendHelper.readString(parcel, header);
                    break;
                case 5:
                    segmentTwo = ChannelSendHelper.readString(parcel, header);
                    break;
                case 6:
                    segmentThree = ChannelSendHelper.readString(parcel, header);
                    break;
                case 7:
                    segmentFour = ChannelSendHelper.readBundle(parcel, header);
                    break;
                case 8:
                    segmentFive = ChannelSendHelper.readString(parcel, header);
                    break;
                default:
                    ChannelSendHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ChannelSendHelper.skipToEnd(parcel, headerSegment);
        return new ParcelPayload(segmentSix, segmentSeven, flag, segmentOne, segmentTwo, segmentThree, segmentFour, segmentFive);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelPayload[size];
    }
}
