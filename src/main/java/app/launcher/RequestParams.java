package app.launcher;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;

/**
 * The cancellation of a Play services location request ({@link LocationRequester2}): its {@code owner} is the
 * token the request is handed, which {@link #cancel()} cancels (kind 9, the request's own source).
 */
public final class RequestParams {
    public final int kind;
    public final CancellationTokenSource source;
    public final CancellationToken owner;

    public RequestParams(int kind) {
        this.kind = kind;
        this.source = new CancellationTokenSource();
        this.owner = this.source.getToken();
    }

    /** Cancels the request that holds this token. */
    public final void cancel() {
        this.source.cancel();
    }
}
