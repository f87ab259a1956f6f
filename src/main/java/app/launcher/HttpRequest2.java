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

    /**
     * A POST of {@code body}, written as JSON by {@code serializer}, to {@code url} on {@code client}, signed with
     * {@code credentials} (the session token as the bearer, the device key where there is one): the external
     * checkout's call (SubmitPurchaseLambda). {@code defaults} is the mask of the arguments left at their defaults.
     */
    public static HttpRequest2 createRequest(ConnectivityChecker client, okhttp3.HttpUrl url, Object body, kotlinx.serialization.KSerializer serializer, AuthCredentials credentials, int defaults) {
        okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder().add("Authorization", "Bearer " + credentials.token);
        if (credentials.deviceKey != null) {
            headers.add("X-Device-Key", credentials.deviceKey);
        }
        return new HttpRequest2(ApiRequests.buildRequest(client, url, body, serializer, headers.build(), defaults).request);
    }

    /** Runs {@code request} on {@code client} and returns what {@code parser} makes of the answer; a refusal throws. */
    public static Object execute(ConnectivityChecker client, HttpRequest2 request, ResponseParser parser) {
        return ServerCallTask.execute(client, request, parser);
    }
}
