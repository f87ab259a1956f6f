package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The outcome of recording a consent that Play services hands the sign-in callbacks: the granted scopes and a token. */
public final class ResultEntry extends AutoSafeParcelable {
    public static final Parcelable.Creator<ResultEntry> CREATOR = new Parcelable.Creator<ResultEntry>() {
        @Override
        public ResultEntry createFromParcel(Parcel parcel) {
            int end = ParcelCreatorFactory.readObjectHeader(parcel);
            List<String> grantedScopes = null;
            String token = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1: grantedScopes = ParcelCreatorFactory.readStringList(parcel, header); break;
                    case 2: token = ParcelCreatorFactory.readString(parcel, header); break;
                    default: ParcelCreatorFactory.skipField(parcel, header); break;
                }
            }
            ParcelCreatorFactory.finishObject(parcel, end);
            return new ResultEntry(grantedScopes, token);
        }

        @Override
        public ResultEntry[] newArray(int size) {
            return new ResultEntry[size];
        }
    };

    public final List<String> grantedScopes;
    public final String token;

    public ResultEntry(List<String> grantedScopes, String token) {
        this.grantedScopes = grantedScopes;
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = CalendarLauncher.beginHeader(out, 20293);
        if (this.grantedScopes != null) {
            int field = CalendarLauncher.beginHeader(out, 1);
            out.writeStringList(this.grantedScopes);
            CalendarLauncher.finishHeader(out, field);
        }
        CalendarLauncher.writeString(out, 2, this.token);
        CalendarLauncher.finishHeader(out, start);
    }
}
