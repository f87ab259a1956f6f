package app.launcher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;

/** Parses URL query strings ({@code key=value&key2=value2}). */
public final class QueryStrings {

    private QueryStrings() {
    }

    /** The URL-decoded pairs of {@code query}, in their order; empty for a null or empty query. */
    public static LinkedHashMap parseQueryString(String query) throws UnsupportedEncodingException {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if (query == null || query.length() == 0) {
            return params;
        }
        for (String pair : query.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }
}
