package ninja.sesame.lib.bridge.v1;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Sesame bridge library, which no registry serves: a shortcut that the Sesame app
 * offers the launcher (its id, type such as "suggestion" or "appComponent", owning package, label and
 * actions), sent across the Sesame binder as a parcel.
 */
public class SesameShortcut implements Parcelable {
    public String id;
    public String type;
    public String packageName;
    public String plainLabel;
    public ShortcutAction[] actions;
    /** The flattened component of an app shortcut ("package/class"), or null. */
    public String componentName;
    /** Where the shortcut's icon is read from, or null. */
    public Uri iconUri;

    public SesameShortcut(String id, String type, String packageName, String plainLabel, ShortcutAction[] actions) {
        this.id = id;
        this.type = type;
        this.packageName = packageName;
        this.plainLabel = plainLabel;
        this.actions = actions;
    }

    protected SesameShortcut(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.packageName = in.readString();
        this.plainLabel = in.readString();
        this.actions = in.createTypedArray(ShortcutAction.CREATOR);
        this.componentName = in.readString();
        this.iconUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<SesameShortcut> CREATOR = new Creator<SesameShortcut>() {
        @Override
        public SesameShortcut createFromParcel(Parcel in) {
            return new SesameShortcut(in);
        }

        @Override
        public SesameShortcut[] newArray(int size) {
            return new SesameShortcut[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.packageName);
        dest.writeString(this.plainLabel);
        dest.writeTypedArray(this.actions, flags);
        dest.writeString(this.componentName);
        dest.writeParcelable(this.iconUri, flags);
    }
}
