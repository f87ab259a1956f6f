/*
 * Parcelable holding a package name, three boolean flags and a Context. The constructor unwraps
 * the Context from an IBinder, and writeToParcel wraps it back into a binder. The class writes its
 * fields as numbered entries inside a header section that CalendarLauncher opens and closes. A
 * shared CREATOR is provided for reading instances back.
 */
package app.launcher;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class WeatherLocationParcel extends AutoSafeParcelable {
    public static final Parcelable.Creator<WeatherLocationParcel> CREATOR = new WeatherLocationParcelCreator();
    public final String packageName;
    public final boolean allowDebug;
    public final boolean ignoreOverride;
    public final Context context;
    public final boolean isChild;

    public WeatherLocationParcel(String str, boolean z, boolean z2, IBinder iBinder, boolean z3) {
        this.packageName = str;
        this.allowDebug = z;
        this.ignoreOverride = z2;
        // The binder must carry an IObjectWrapper whose wrapped object is a Context. Otherwise the
        // cast fails with ClassCastException.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(iBinder));
        this.isChild = z3;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens a section and keeps its start position, because finishHeader needs that position
        // to close the section after all fields are written.
        int headerPosition = CalendarLauncher.beginHeader(parcel, 20293);
        // Fields are tagged with ids 1 through 5 in declaration order. Reordering or renumbering
        // them changes the parcel layout.
        CalendarLauncher.writeString(parcel, 1, this.packageName);
        CalendarLauncher.writeBoolean(parcel, 2, this.allowDebug);
        CalendarLauncher.writeBoolean(parcel, 3, this.ignoreOverride);
        // Mirrors the constructor by wrapping the Context back into an IObjectWrapper binder.
        CalendarLauncher.writeIBinder(parcel, 4, ObjectWrapper.wrap(this.context).asBinder());
        CalendarLauncher.writeBoolean(parcel, 5, this.isChild);
        CalendarLauncher.finishHeader(parcel, headerPosition);
    }
}
