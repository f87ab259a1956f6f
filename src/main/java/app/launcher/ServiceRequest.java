/*
 * Parcelable request carrying the parameters of a service call: version, session and service ids,
 * caller package, scopes, extras, account, required and optional features, flags and an
 * attribution tag. The constructor substitutes shared empty arrays and a fresh Bundle for null
 * inputs. For version below 2 it obtains the account by a binder call instead of keeping the given
 * account and binder. Writing to a parcel is delegated to ServiceRequestCreator, an instance of
 * which also serves as CREATOR.
 */
package app.launcher;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class ServiceRequest extends AutoSafeParcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR;
    /**
     * Shared zero-length arrays used as defaults so the array fields are non-null after
     * construction.
     */
    public static final Scope[] EMPTY_SCOPES;
    public static final Feature[] EMPTY_FEATURES;
    public final int version;
    public final int sessionId;
    public final String attributionTag;
    public final int serviceId;
    public boolean sessionActive;
    public IBinder serviceBinder;
    public Scope[] scopes;
    public Bundle extraBundle;
    public Account account;
    public Feature[] requiredFeatures;
    public Feature[] optionalFeatures;
    public final boolean useAccountFlag;
    public final int flags;
    public String packageName;

    public ServiceRequest(final int version, final int sessionId, final int serviceId, String packageName,
                          final IBinder serviceBinder, Scope[] scopes, Bundle extraBundle, final Account account, Feature[] requiredFeatures,
                          Feature[] optionalFeatures, final boolean useAccountFlag, final int flags, final boolean sessionActive,
                          final String attributionTag) {
        super();
        // After these substitutions scopes, extras and both feature arrays are non-null.
        if (scopes == null) scopes = ServiceRequest.EMPTY_SCOPES;
        if (extraBundle == null) extraBundle = new Bundle();
        if (requiredFeatures == null) requiredFeatures = ServiceRequest.EMPTY_FEATURES;
        if (optionalFeatures == null) optionalFeatures = ServiceRequest.EMPTY_FEATURES;
        this.version = version;
        this.serviceId = serviceId;
        this.sessionId = sessionId;
        if ("com.google.android.gms".equals(packageName)) packageName = "com.google.android.gms";
        this.packageName = packageName;
        // For version 0 or 1 the serviceBinder field is left null and the account argument is
        // ignored; only the account fetched through the binder is kept.
        if (version < 2) {
            // Older requests carry an account accessor binder instead of the account itself
            Account accessorAccount = null;
            if (serviceBinder != null) {
                // A binder living in the same process returns its local interface directly;
                // otherwise a proxy wraps the binder for the remote call.
                final IInterface queryLocalInterface = serviceBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                AccountAccessor accountAccessor;
                if (queryLocalInterface instanceof AccountAccessor) {
                    accountAccessor = (AccountAccessor) queryLocalInterface;
                } else {
                    accountAccessor = new AccountAccessorProxy(serviceBinder);
                }
                final AccountAccessor accountAccessor2 = accountAccessor;
                if (accountAccessor2 != null) {
                    // Calling identity is cleared for the outgoing transaction and restored in
                    // finally, so it comes back even when the call throws.
                    final long identity = Binder.clearCallingIdentity();
                    try {
                        final AccountAccessorProxy accountAccessorProxy = (AccountAccessorProxy) accountAccessor2;
                        final Parcel requestParcel = accountAccessorProxy.obtainRequestParcel();
                        // Issues transaction code 2 and reads the reply as a parcelable Account,
                        // recycling the reply parcel afterwards.
                        final Parcel transactForResult = accountAccessorProxy.transactForResult(requestParcel, 2);
                        accessorAccount = (Account) ParcelUtils.readParcelable(transactForResult, Account.CREATOR);
                        transactForResult.recycle();
                    } catch (RemoteException ex) {
                        // A RemoteException leaves the account null rather than failing
                        // construction.
                        accessorAccount = null;
                    } finally {
                        Binder.restoreCallingIdentity(identity);
                    }
                }
            }
            this.account = accessorAccount;
        } else {
            this.serviceBinder = serviceBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extraBundle = extraBundle;
        this.requiredFeatures = requiredFeatures;
        this.optionalFeatures = optionalFeatures;
        this.useAccountFlag = useAccountFlag;
        this.flags = flags;
        this.sessionActive = sessionActive;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        ServiceRequestCreator.writeToParcel(this, parcel, n);
    }

    static {
        CREATOR = (Parcelable.Creator) new ServiceRequestCreator(22);
        EMPTY_SCOPES = new Scope[0];
        EMPTY_FEATURES = new Feature[0];
    }
}
