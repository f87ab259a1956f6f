package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The attributes a ShortcutParcel carries, written as a safe parcel: field ids 1 to 8 in the order
 * ParcelCreator reads them back.
 */
public final class ParcelPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new ParcelCreator();
    public final long first;
    public final long second;
    public final boolean flag;
    public final String textOne;
    public final String textTwo;
    public final String textThree;
    public final Bundle extras;
    public final String textFour;

    public ParcelPayload(long first, long second, boolean flag, String textOne, String textTwo, String textThree, Bundle extras, String textFour) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.extras = extras;
        this.textFour = textFour;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, this.first);
        SafeParcelWriter.writeLong(dest, 2, this.second);
        SafeParcelWriter.writeBoolean(dest, 3, this.flag);
        SafeParcelWriter.writeString(dest, 4, this.textOne, false);
        SafeParcelWriter.writeString(dest, 5, this.textTwo, false);
        SafeParcelWriter.writeString(dest, 6, this.textThree, false);
        SafeParcelWriter.writeBundle(dest, 7, this.extras, false);
        SafeParcelWriter.writeString(dest, 8, this.textFour, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
