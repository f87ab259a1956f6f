/*
 * Turns the install referrer service's connection result into exactly one success or error call on
 * a callback. When connected, it reads the referrer details, parses the referrer string as a query
 * string, and reports the install-begin timestamp together with the parsed parameters. Parse and
 * remote failures both become error kind 1.
 */
package app.launcher;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import dralalio.launcher.play_store.InstallReferrer;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;

public final class InstallReferrerResponseHandler {

    public final InstallReferrerClient client;
    public final TaskHandle callback;

    public InstallReferrerResponseHandler(InstallReferrerClient client, DeferredResult callback) {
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
                        // On a parse failure it returns at once, so onSuccess is never also called
                        // for the same response.
                        params = QueryStrings.parseQueryString(details.getInstallReferrer());
                    } catch (UnsupportedEncodingException e) {
                        callback.onError(new InstallReferrer.ReferrerException(1, null, e));
                        return;
                    }
                    callback.onSuccess(new RecordEntry(details.getInstallBeginTimestampSeconds(), params));
                } catch (RemoteException e) {
                    // Thrown by getInstallReferrer when the remote call to the service fails.
                    callback.onError(new InstallReferrer.ReferrerException(1, null, e));
                }
                break;

            case 2:
                callback.onSuccess(null);
                break;

            default:
                // Any other code reports error kind 2, with the response code in the message and
                // no cause.
                callback.onError(new InstallReferrer.ReferrerException(2, Strings.concatInt("referrer service failed: ", responseCode), null));
        }
    }
}
