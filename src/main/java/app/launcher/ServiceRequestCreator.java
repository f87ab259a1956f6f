package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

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
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ActivityResultParcel[i];
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }
}
