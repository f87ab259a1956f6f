package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator of the saved view states; kind 1 reads a {@link ParcelableState}. */
public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelableStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 1:
                return new ParcelableState(parcel, loader);
            default:
                throw new IllegalStateException("Unknown saved state kind " + this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new ParcelableState[size];
            default:
                throw new IllegalStateException("Unknown saved state kind " + this.kind);
        }
    }
}
