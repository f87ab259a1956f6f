/*
 * Client-side binder proxy that turns each method into a synchronous transaction on the wrapped
 * IBinder. Every method obtains a request and a reply Parcel, writes the interface token and then
 * its arguments in a fixed order, calls transact with a method-specific code, and lets
 * readException rethrow any error the remote side reported before reading a result. Both parcels
 * are recycled in finally, so they go back to the pool even when a call throws. Nullable
 * parcelable arguments and results are framed by an int flag: 1, or any nonzero value when read,
 * means an object follows, and 0 means null.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class SesameConnectProxy implements SesameConnect {
    /**
     * Binder of the bound remote service; every transaction goes through it, and asBinder returns
     * it unchanged.
     */
    public final IBinder remote;

    public SesameConnectProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Code 1: writes the string, the int and the string array in that order, and the remote side
     * must read them in the same order. createTypedArrayList returns null rather than an empty
     * list when the reply carries a negative length.
     */
    public final ArrayList<SesameShortcut> getShortcutsForPackage(String str, int i, String[] strArr) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            parcelObtain.writeString(str);
            parcelObtain.writeInt(i);
            parcelObtain.writeStringArray(strArr);
            // Flags 0 makes the call synchronous, so the caller blocks until the reply parcel is
            // filled.
            this.remote.transact(1, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Same argument layout as getShortcutsForPackage, but sent with code 3.
     */
    public final ArrayList<SesameShortcut> queryShortcuts(String str, int i, String[] strArr) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            parcelObtain.writeString(str);
            parcelObtain.writeInt(i);
            parcelObtain.writeStringArray(strArr);
            this.remote.transact(3, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Code 4, carrying only the package string; no int or array is written.
     */
    public final ArrayList<SesameShortcut> getShortcutsForPackageOnly(String str) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            parcelObtain.writeString(str);
            this.remote.transact(4, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Code 5. Writes the string before the int, the reverse of the parameter order.
     */
    public final ArrayList<SesameShortcut> getShortcutsForUser(int i, String str) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            parcelObtain.writeString(str);
            parcelObtain.writeInt(i);
            this.remote.transact(5, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Code 2. A null component is sent as flag 0 with nothing after it, so the reader must check
     * the flag before reading a ComponentName; the int and string array follow in either case.
     */
    public final ArrayList<SesameShortcut> getShortcutsForComponent(ComponentName componentName, int i, String[] strArr) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (componentName != null) {
                parcelObtain.writeInt(1);
                componentName.writeToParcel(parcelObtain, 0);
            } else {
                parcelObtain.writeInt(0);
            }
            parcelObtain.writeInt(i);
            parcelObtain.writeStringArray(strArr);
            this.remote.transact(2, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Code 7. The reply holds an int flag followed by an Intent only when the flag is nonzero; a
     * zero flag yields null.
     */
    public final Intent getLaunchIntent(ShortcutAction shortcutAction) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (shortcutAction != null) {
                parcelObtain.writeInt(1);
                shortcutAction.writeToParcel(parcelObtain, 0);
            } else {
                parcelObtain.writeInt(0);
            }
            this.remote.transact(7, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcelObtain2) : null;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Code 9, framed like getLaunchIntent but with a SesameShortcut going in and a Bundle coming
     * back.
     */
    public final Bundle getShortcutInfo(SesameShortcut sesameShortcut) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (sesameShortcut != null) {
                parcelObtain.writeInt(1);
                sesameShortcut.writeToParcel(parcelObtain, 0);
            } else {
                parcelObtain.writeInt(0);
            }
            this.remote.transact(9, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcelObtain2) : null;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Code 8. Returns nothing; the reply is read only so that readException can surface a remote
     * failure.
     */
    public final void deleteShortcut(ShortcutAction shortcutAction) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (shortcutAction != null) {
                parcelObtain.writeInt(1);
                shortcutAction.writeToParcel(parcelObtain, 0);
            } else {
                parcelObtain.writeInt(0);
            }
            this.remote.transact(8, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Code 10. Writes both longs, then the int and the string array; the result is a flag-framed
     * Bundle that may be null.
     */
    public final Bundle queryUsage(long j, long j2, int i, String[] strArr) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            parcelObtain.writeLong(j);
            parcelObtain.writeLong(j2);
            parcelObtain.writeInt(i);
            parcelObtain.writeStringArray(strArr);
            this.remote.transact(10, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcelObtain2) : null;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Code 12, carrying only the package string; no result is read.
     */
    public final void removePackage(String str) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            parcelObtain.writeString(str);
            this.remote.transact(12, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Code 13. Writes the string before the bundle and always writes flag 1, so bundle must be
     * non-null: a null bundle throws NullPointerException from writeToParcel before anything is
     * sent, and finally still recycles both parcels.
     */
    public final void saveState(Bundle bundle, String str) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            parcelObtain.writeString(str);
            parcelObtain.writeInt(1);
            bundle.writeToParcel(parcelObtain, 0);
            this.remote.transact(13, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Code 14 sends only the interface token and reads back a flag-framed Bundle, which is null
     * when the flag is zero.
     */
    public final Bundle fetchStatus() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            this.remote.transact(14, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcelObtain2) : null;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Code 15. Unlike saveState, a null bundle is allowed here and is sent as flag 0.
     */
    public final void applyConfig(Bundle bundle) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (bundle != null) {
                parcelObtain.writeInt(1);
                bundle.writeToParcel(parcelObtain, 0);
            } else {
                parcelObtain.writeInt(0);
            }
            this.remote.transact(15, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }
}
