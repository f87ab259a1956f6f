package ninja.sesame.lib.bridge.v1;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Sesame bridge library, which no registry serves: one action of a Sesame shortcut
 * (its category such as "open" or "call", its label and the intent that runs it), sent across the
 * Sesame binder as a parcel.
 */
public class ShortcutAction implements Parcelable {
    public String category;
    public String label;
    public Intent intent;

    public ShortcutAction(String category, String label, Intent intent) {
        this.category = category;
        this.label = label;
        this.intent = intent;
    }

    protected ShortcutAction(Parcel in) {
        this.category = in.readString();
        this.label = in.readString();
        this.intent = in.readInt() != 0 ? Intent.CREATOR.createFromParcel(in) : null;
    }

    public static final Creator<ShortcutAction> CREATOR = new Creator<ShortcutAction>() {
        @Override
        public ShortcutAction createFromParcel(Parcel in) {
            return new ShortcutAction(in);
        }

        @Override
        public ShortcutAction[] newArray(int size) {
            return new ShortcutAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category);
        dest.writeString(this.label);
        if (this.intent != null) {
            dest.writeInt(1);
            this.intent.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
    }
}
