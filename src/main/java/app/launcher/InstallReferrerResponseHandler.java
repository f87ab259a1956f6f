package app.launcher;

import android.os.Bundle;
import android.os.RemoteException;

import dralalio.launcher.play_store.InstallReferrer$ReferrerException;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;

public final class InstallReferrerResponseHandler {

    public final ServiceLocator client;
    public final TaskHandle callback;

    public InstallReferrerResponseHandler(ReferrerServiceClient client, TaskHandleImpl callback) {
        this.client = client;
        this.callback = callback;
    }

    // 0: connected, 2: feature not supported (completes with no details), anything else fails.
    public final void onResponse(int responseCode) {
        switch (responseCode) {
            case 0:
                try {
                    ReferrerDetails details = client.getInstallReferrer();
                    LinkedHashMap params;
                    try {
                        params = QueryStrings.parseQueryString(((Bundle) details.bundle).getString("install_referrer"));
                    } catch (UnsupportedEncodingException e) {
                        callback.onError(new InstallReferrer$ReferrerException(1, null, e));
                        return;
                    }
                    callback.onSuccess(new RecordEntry(((Bundle) details.bundle).getLong("install_begin_timestamp_seconds"), params));
                } catch (RemoteException e) {
                    callback.onError(new InstallReferrer$ReferrerException(1, null, e));
                }
                break;

            case 2:
                callback.onSuccess(null);
                break;

            default:
                callback.onError(new InstallReferrer$ReferrerException(2, Strings.concatInt("referrer service failed: ", responseCode), null));
        }
    }
}
