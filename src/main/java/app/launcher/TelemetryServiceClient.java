/*
 * Client for a Binder-based telemetry service, built on BaseGmsClient. The constructor passes the
 * service id, callbacks and listener to the base class and keeps the settings. The overrides
 * supply the descriptor, start action, minimum version and features for the connection. They also
 * wrap the returned IBinder and build the connection extras from the stored settings.
 */
package app.launcher;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends BaseGmsClient {
    public final ClientSettings clientSettings;

    public TelemetryServiceClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ClientSettings settings, ProgressCallback progressCallback, Listener listener) {
        super(context, looper, 270, connectionCallbacks, progressCallback, listener);
        this.clientSettings = settings;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return FlagConfig.features;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        ClientTelemetryInterface clientTelemetryInterface;
        // A null binder gives a null interface. Otherwise an in-process implementation from
        // queryLocalInterface is used directly, and a remote binder is wrapped in a new
        // ClientTelemetryInterface.
        if (iBinder == null) {
            clientTelemetryInterface = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof ClientTelemetryInterface) {
                clientTelemetryInterface = (ClientTelemetryInterface) queryLocalInterface;
            } else {
                clientTelemetryInterface = new ClientTelemetryInterface(iBinder);
            }
        }
        return clientTelemetryInterface;
    }

    @Override
    public final Bundle buildExtras() {
        ClientSettings settings = this.clientSettings;
        // getClass() forces a NullPointerException if settings is null. The api key is added only
        // when it is non-null; otherwise the extras bundle is empty.
        settings.getClass();
        Bundle bundle = new Bundle();
        String str = settings.apiKey;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }
}
