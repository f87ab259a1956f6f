package app.launcher;

import okhttp3.Request;

/**
 * A call to the launcher's server as AnimationAwaiter.sendRequest makes it (CheckSkuCoroutine): the request that
 * AnimationAwaiter.execute runs on the launcher's HTTP client.
 */
public final class HttpRequest2 {
    public final Request request;
    /** How often the call is tried where the server can't be reached (AnimatorAwaitKt.awaitRequest). */
    public final RetryPolicy retryPolicy;

    public HttpRequest2(Request request) {
        this(request, RetryPolicy.NONE);
    }

    public HttpRequest2(Request request, RetryPolicy retryPolicy) {
        this.request = request;
        this.retryPolicy = retryPolicy != null ? retryPolicy : RetryPolicy.NONE;
    }
}
