/*
 * Abstract operation run against an ApiClient, where subclasses check availability, report needed
 * features, execute, and report completion, failure or unexpected errors. The status code is fixed
 * at construction.
 */
package app.launcher;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public final int statusCode;

    public ApiCall(int i) {
        this.statusCode = i;
    }

    public abstract boolean checkAvailable(ApiClient apiClient);

    public abstract void doExecute(ApiClient apiClient) throws DeadObjectException;

    public abstract ApiFeature[] getFeatures(ApiClient apiClient);

    public abstract void notifyCompletion(ResultHolder resultHolder, boolean success);

    public abstract void onFailure(Status status);

    public abstract void onUnexpectedError(RuntimeException runtimeException);

    /**
     * Wraps a remote failure as status code 19, with a message made of the exception's simple
     * class name, a colon and its localized message; StringBuilder writes "null" when that message
     * is null.
     */
    public static Status toStatus(RemoteException remoteException) {
        StringBuilder sb = new StringBuilder();
        sb.append(remoteException.getClass().getSimpleName());
        sb.append(": ");
        sb.append(remoteException.getLocalizedMessage());
        return new Status(19, sb.toString());
    }
}
