package app.launcher;

import java.util.Map;

/** The extra HTTP headers a request for a URL is sent with, by header name. */
public interface RequestOptions {
    Map getHeaders();
}
