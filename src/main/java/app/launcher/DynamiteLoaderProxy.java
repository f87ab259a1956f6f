/*
 * Client-side binder proxy for a remote module-loader interface. Each method writes its arguments
 * into a request parcel in a fixed order, sends it with its own transaction code, reads a strong
 * binder from the reply, turns it into an ObjectHandle and recycles the reply. The four methods
 * differ only in their argument lists and transaction codes. The remote side reads arguments in
 * the same order they are written, so reordering or adding writes breaks the call.
 */
package app.launcher;

import android.os.IBinder;
import android.os.Parcel;

public final class DynamiteLoaderProxy extends RemoteProxyBase {
    public DynamiteLoaderProxy(IBinder iBinder) {
        // The descriptor string is the interface token the remote side checks before it handles a
        // transaction.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader", 1);
    }

    /**
     * Writes the wrapper, the string and the int, in that order.
     */
    public final ObjectHandle loadModule(ObjectWrapper objectWrapper0, String str, int i) {
        Parcel parcelObtainRequestParcel = obtainRequestParcel();
        ParcelUtils.kind(parcelObtainRequestParcel, objectWrapper0);
        parcelObtainRequestParcel.writeString(str);
        parcelObtainRequestParcel.writeInt(i);
        // The transaction code picks the remote method, so 4 and the codes in the other methods
        // must not be swapped.
        Parcel parcelTransactForResult = transactForResult(parcelObtainRequestParcel, 4);
        ObjectHandle objectHandle = ObjectWrapper.asInterface(parcelTransactForResult.readStrongBinder());
        // The reply is recycled only after the binder has been read from it, and the handle stays
        // usable afterward.
        parcelTransactForResult.recycle();
        return objectHandle;
    }

    public final ObjectHandle loadModuleAlt(ObjectWrapper objectWrapper0, String str, int i) {
        Parcel parcelObtainRequestParcel = obtainRequestParcel();
        ParcelUtils.kind(parcelObtainRequestParcel, objectWrapper0);
        parcelObtainRequestParcel.writeString(str);
        parcelObtainRequestParcel.writeInt(i);
        // Same layout as loadModule but sent with code 2, so it reaches a different remote method.
        Parcel parcelTransactForResult = transactForResult(parcelObtainRequestParcel, 2);
        ObjectHandle objectHandle = ObjectWrapper.asInterface(parcelTransactForResult.readStrongBinder());
        parcelTransactForResult.recycle();
        return objectHandle;
    }

    public final ObjectHandle loadModuleFromCache(ObjectWrapper objectWrapper0, String str, boolean z, long j) {
        Parcel parcelObtainRequestParcel = obtainRequestParcel();
        ParcelUtils.kind(parcelObtainRequestParcel, objectWrapper0);
        parcelObtainRequestParcel.writeString(str);
        // The boolean goes over the wire as an int, 1 for true and 0 for false.
        parcelObtainRequestParcel.writeInt(z ? 1 : 0);
        parcelObtainRequestParcel.writeLong(j);
        Parcel parcelTransactForResult = transactForResult(parcelObtainRequestParcel, 7);
        ObjectHandle objectHandle = ObjectWrapper.asInterface(parcelTransactForResult.readStrongBinder());
        parcelTransactForResult.recycle();
        return objectHandle;
    }

    public final ObjectHandle loadModuleWithLoader(ObjectWrapper objectWrapper0, String str, int i, ObjectWrapper objectWrapper2) {
        Parcel parcelObtainRequestParcel = obtainRequestParcel();
        ParcelUtils.kind(parcelObtainRequestParcel, objectWrapper0);
        parcelObtainRequestParcel.writeString(str);
        parcelObtainRequestParcel.writeInt(i);
        // The second wrapper follows the int, so the layout is wrapper, string, int, wrapper.
        ParcelUtils.kind(parcelObtainRequestParcel, objectWrapper2);
        Parcel parcelTransactForResult = transactForResult(parcelObtainRequestParcel, 8);
        ObjectHandle objectHandle = ObjectWrapper.asInterface(parcelTransactForResult.readStrongBinder());
        parcelTransactForResult.recycle();
        return objectHandle;
    }
}
