/*
 * An immutable holder for a URL, its request options and a tag; none of the fields is checked for
 * null.
 */
package app.launcher;

import java.net.URL;

public final class UrlSource {
    public final RequestOptions options;
    public final String tag;
    public final URL url;

    public UrlSource(URL url, RequestOptions requestOptions, String tag) {
        this.url = url;
        this.options = requestOptions;
        this.tag = tag;
    }
}
