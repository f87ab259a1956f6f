package app.launcher;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Creator of the service-request parcelables, chosen by kind. */
public final class ServiceRequestCreator implements Parcelable.Creator {

    public final int kind;

    public ServiceRequestCreator(int i) {
        this.kind = i;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = ParcelCreatorFactory.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return binder;
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = ParcelCreatorFactory.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ActivityResultParcel(parcel);
            case 1: {
                int end = ParcelCreatorFactory.readObjectHeader(parcel);
                int version = 0;
                int statusCode = 0;
                PendingIntent resolution = null;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of the header hold the field id
                    switch ((char) header) {
                        case 1: version = ParcelCreatorFactory.readInt(parcel, header); break;
                        case 2: statusCode = ParcelCreatorFactory.readInt(parcel, header); break;
                        case 3: resolution = (PendingIntent) readParcelable(parcel, header, PendingIntent.CREATOR); break;
                        case 4: message = ParcelCreatorFactory.readString(parcel, header); break;
                        default: ParcelCreatorFactory.skipField(parcel, header); break;
                    }
                }
                ParcelCreatorFactory.finishObject(parcel, end);
                return new AccountInfo(version, statusCode, resolution, message);
            }
            case 18: {
                int end = ParcelCreatorFactory.readObjectHeader(parcel);
                int version = 0;
                IBinder accountAccessor = null;
                AccountInfo account = null;
                boolean saveDefaultAccount = false;
                boolean forceNotify = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: version = ParcelCreatorFactory.readInt(parcel, header); break;
                        case 2: accountAccessor = readIBinder(parcel, header); break;
                        case 3: account = (AccountInfo) readParcelable(parcel, header, AccountInfo.CREATOR); break;
                        case 4: saveDefaultAccount = ParcelCreatorFactory.readBoolean(parcel, header); break;
                        case 5: forceNotify = ParcelCreatorFactory.readBoolean(parcel, header); break;
                        default: ParcelCreatorFactory.skipField(parcel, header); break;
                    }
                }
                ParcelCreatorFactory.finishObject(parcel, end);
                return new AccountRequest(version, accountAccessor, account, saveDefaultAccount, forceNotify);
            }
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ActivityResultParcel[i];
            case 1:
                return new AccountInfo[i];
            case 18:
                return new AccountRequest[i];
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }
}
