package app.launcher;

import okhttp3.Request;

/**
 * A call to the launcher's server as AnimationAwaiter.sendRequest makes it (CheckSkuCoroutine): the request that
 * AnimationAwaiter.execute runs on the launcher's HTTP client.
 */
public final class HttpRequest2 {
    public final Request request;

    public HttpRequest2(Request request) {
        this.request = request;
    }
}
