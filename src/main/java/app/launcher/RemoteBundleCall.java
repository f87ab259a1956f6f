/*
 * Callable that performs one binder transaction on the billing service and returns the Bundle sent
 * back. call writes into a parcel, in order, the API version, this app's package name, the action
 * and extra strings, a null string and the argument bundle. It sends the parcel through the
 * service's binder proxy and reads a Bundle from the reply.
 */
package app.launcher;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class RemoteBundleCall implements Callable {
    public final BillingClientWrapper service;
    public final int apiVersion;
    public final String action;
    public final String extra;
    public final Bundle arguments;

    public RemoteBundleCall(BillingClientWrapper service, int apiVersion, String action, String extra, Reserved reserved, Bundle arguments) {
        this.service = service;
        this.apiVersion = apiVersion;
        this.action = action;
        this.extra = extra;
        this.arguments = arguments;
    }

    @Override
    public final Object call() throws RemoteException {
        BillingClientWrapper billingClientWrapper = this.service;
        int i = this.apiVersion;
        String billingClient = this.action;
        String library = this.extra;
        Bundle bundle = this.arguments;
        ServiceBinder exportedClass = billingClientWrapper.binder;
        Context packageName = billingClientWrapper.context;
        String packageName2 = packageName.getPackageName();
        BinderProxy output = (BinderProxy) exportedClass;
        
        Parcel obtainParcel = output.obtainParcel();
        // Parcels are read back in write order, so reordering these writes would misalign every
        // later field for the receiver.
        obtainParcel.writeInt(Integer.valueOf(i).intValue());
        obtainParcel.writeString(packageName2);
        obtainParcel.writeString(billingClient);
        obtainParcel.writeString(library);
        obtainParcel.writeString(null);
        int marker = ParcelUtil.marker;
        // A leading 1 marks that a non-null Bundle follows.
        obtainParcel.writeInt(1);
        // arguments must be non-null, since writeToParcel is called on it directly after the
        // presence marker.
        bundle.writeToParcel(obtainParcel, 0);
        
        Parcel input = output.transact(obtainParcel, 8);
        Bundle bundle2 = (Bundle) ParcelUtil.readParcelable(input, Bundle.CREATOR);
        // The reply parcel is recycled only after the Bundle has been read out of it.
        input.recycle();
        return bundle2;
    }
}
