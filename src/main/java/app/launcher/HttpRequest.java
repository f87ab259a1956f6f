package app.launcher;

import okhttp3.HttpUrl;

/**
 * Where a call of the launcher's account server goes (EmailSignInContinuation): the call's address, which
 * AnimatorAwaitKt.startRequest posts the call's body to.
 */
public final class HttpRequest {
    public final HttpUrl url;

    public HttpRequest(HttpUrl url) {
        this.url = url;
    }

    /** The account server's call {@code path} ("email-sign-in"), at the server setting's address where one is set. */
    public static HttpRequest of(String path) {
        QueryBuilder builder = new QueryBuilder();
        builder.configure(false);
        builder.setPath(path);
        return new HttpRequest(builder.build());
    }
}
