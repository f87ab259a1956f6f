package app.launcher;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Creator of the service-request parcelables, chosen by kind. */
public final class ServiceRequestCreator implements Parcelable.Creator {

    public final int kind;

    public ServiceRequestCreator(int i) {
        this.kind = i;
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
                        case 3: resolution = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR); break;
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
                        case 2: accountAccessor = SafeParcelReader.readIBinder(parcel, header); break;
                        case 3: account = (AccountInfo) SafeParcelReader.createParcelable(parcel, header, AccountInfo.CREATOR); break;
                        case 4: saveDefaultAccount = ParcelCreatorFactory.readBoolean(parcel, header); break;
                        case 5: forceNotify = ParcelCreatorFactory.readBoolean(parcel, header); break;
                        default: ParcelCreatorFactory.skipField(parcel, header); break;
                    }
                }
                ParcelCreatorFactory.finishObject(parcel, end);
                return new AccountRequest(version, accountAccessor, account, saveDefaultAccount, forceNotify);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int sessionId = 0;
                int serviceId = 0;
                String packageName = null;
                IBinder serviceBinder = null;
                Scope[] scopes = null;
                Bundle extraBundle = null;
                Account account = null;
                Feature[] requiredFeatures = null;
                Feature[] optionalFeatures = null;
                boolean useAccountFlag = false;
                int flags = 0;
                boolean sessionActive = false;
                String attributionTag = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: version = SafeParcelReader.readInt(parcel, header); break;
                        case 2: sessionId = SafeParcelReader.readInt(parcel, header); break;
                        case 3: serviceId = SafeParcelReader.readInt(parcel, header); break;
                        case 4: packageName = SafeParcelReader.createString(parcel, header); break;
                        case 5: serviceBinder = SafeParcelReader.readIBinder(parcel, header); break;
                        case 6: scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR); break;
                        case 7: extraBundle = SafeParcelReader.createBundle(parcel, header); break;
                        case 8: account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR); break;
                        case 10: requiredFeatures = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR); break;
                        case 11: optionalFeatures = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR); break;
                        case 12: useAccountFlag = SafeParcelReader.readBoolean(parcel, header); break;
                        case 13: flags = SafeParcelReader.readInt(parcel, header); break;
                        case 14: sessionActive = SafeParcelReader.readBoolean(parcel, header); break;
                        case 15: attributionTag = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ServiceRequest(version, sessionId, serviceId, packageName, serviceBinder, scopes, extraBundle, account,
                        requiredFeatures, optionalFeatures, useAccountFlag, flags, sessionActive, attributionTag);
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
            case 22:
                return new ServiceRequest[i];
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }

    /** Writes a service request in the safe-parcel layout that kind 22 reads back. */
    public static void writeToParcel(ServiceRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeInt(parcel, 2, request.sessionId);
        SafeParcelWriter.writeInt(parcel, 3, request.serviceId);
        SafeParcelWriter.writeString(parcel, 4, request.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 5, request.serviceBinder, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, request.extraBundle, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, request.requiredFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.optionalFeatures, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, request.useAccountFlag);
        SafeParcelWriter.writeInt(parcel, 13, request.flags);
        SafeParcelWriter.writeBoolean(parcel, 14, request.sessionActive);
        SafeParcelWriter.writeString(parcel, 15, request.attributionTag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
