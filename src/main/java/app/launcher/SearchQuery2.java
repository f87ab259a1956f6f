/*
 * Holds a query and its CodePoint tokens; assigning text later doesn't re-tokenize parts.
 */
package app.launcher;

import java.util.List;

public final class SearchQuery2 {
    public String text;
    public List parts;

    public SearchQuery2(String query) {
        text = query;
        parts = CodePoint.tokenize(query);
    }
}
