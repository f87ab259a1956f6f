/*
 * Carries an activity result code and an optional Intent across a Parcel. writeToParcel writes the
 * code, then a presence flag of 0 or 1, then the Intent only when it is present. The Parcel
 * constructor reads the same fields in the same order, so the two must change together. toString
 * names the two standard result codes and prints any other code as a number.
 */
package app.launcher;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultParcel implements Parcelable {
    public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new ServiceRequestCreator(0);
    public final int resultCode;
    public final Intent data;

    public ActivityResultParcel(Parcel parcel) {
        Intent intent;
        this.resultCode = parcel.readInt();
        // A zero flag means no Intent was written, so nothing more is read; any nonzero flag reads
        // one.
        if (parcel.readInt() == 0) {
            intent = null;
        } else {
            intent = Intent.CREATOR.createFromParcel(parcel);
        }
        this.data = intent;
    }

    public ActivityResultParcel(Intent data, int i) {
        this.resultCode = i;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        sb.append(i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int present;
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        if (intent == null) {
            present = 0;
        } else {
            present = 1;
        }
        parcel.writeInt(present);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
