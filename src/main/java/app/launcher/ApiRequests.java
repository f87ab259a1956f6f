package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The launcher server's JSON requests: a body posted as JSON to a url, run on the launcher's HTTP client. */
public final class ApiRequests {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private ApiRequests() {
    }

    /**
     * A POST of {@code body}, written as JSON by {@code serializer}, to {@code url}, with {@code headers}
     * where given. {@code defaults} is the mask of the arguments left at their defaults (unused here).
     */
    public static ApiRequest buildRequest(ConnectivityChecker client, HttpUrl url, Object body, KSerializer serializer, Headers headers, int defaults) {
        String json = Json.Default.encodeToString(serializer, body);
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(json, JSON));
        if (headers != null) {
            builder.headers(headers);
        }
        return new ApiRequest(builder.build());
    }

    /** Runs {@code request} on {@code client} and returns what {@code parser} makes of the answer. */
    public static Object execute(ConnectivityChecker client, ApiRequest request, ResponseParser parser) {
        return client.execute(request.request, parser, null);
    }
}
