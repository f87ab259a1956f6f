package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable creator of {@link WeatherLocationParcel}: reads the fields 1 to 5 that its
 * writeToParcel writes (package name, two flags, the context's binder, the child flag).
 */
public final class WeatherLocationParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        boolean allowDebug = false;
        boolean ignoreOverride = false;
        IBinder contextBinder = null;
        boolean isChild = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    allowDebug = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    ignoreOverride = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    contextBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    isChild = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new WeatherLocationParcel(packageName, allowDebug, ignoreOverride, contextBinder, isChild);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WeatherLocationParcel[size];
    }
}
