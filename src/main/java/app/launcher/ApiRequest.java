package app.launcher;

import okhttp3.Request;

/** A request to the launcher's server, made by ApiRequests.buildRequest and run by ApiRequests.execute. */
public final class ApiRequest {
    public final Request request;

    public ApiRequest(Request request) {
        this.request = request;
    }
}
