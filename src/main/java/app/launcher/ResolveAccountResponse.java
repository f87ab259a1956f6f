package app.launcher;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The account part of an authentication result that Play services hands the sign-in callbacks: the
 * connection result code and the intent that resolves a failed authentication.
 */
public final class ResolveAccountResponse extends AutoSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new Parcelable.Creator<ResolveAccountResponse>() {
        @Override
        public ResolveAccountResponse createFromParcel(Parcel parcel) {
            int end = ParcelCreatorFactory.readObjectHeader(parcel);
            int version = 0;
            int resultCode = 0;
            Intent resolution = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1: version = ParcelCreatorFactory.readInt(parcel, header); break;
                    case 2: resultCode = ParcelCreatorFactory.readInt(parcel, header); break;
                    case 3: resolution = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR); break;
                    default: ParcelCreatorFactory.skipField(parcel, header); break;
                }
            }
            ParcelCreatorFactory.finishObject(parcel, end);
            return new ResolveAccountResponse(version, resultCode, resolution);
        }

        @Override
        public ResolveAccountResponse[] newArray(int size) {
            return new ResolveAccountResponse[size];
        }
    };

    public final int version;
    public final int resultCode;
    public final Intent resolution;

    public ResolveAccountResponse(int version, int resultCode, Intent resolution) {
        this.version = version;
        this.resultCode = resultCode;
        this.resolution = resolution;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = CalendarLauncher.beginHeader(out, 20293);
        CalendarLauncher.writeInt(out, 1, this.version);
        CalendarLauncher.writeInt(out, 2, this.resultCode);
        CalendarLauncher.writeParcelable(out, 3, this.resolution, flags);
        CalendarLauncher.finishHeader(out, start);
    }
}
