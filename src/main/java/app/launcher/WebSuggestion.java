package app.launcher;

/** A web search offered for the typed query: the query and the search engine's URL for it. */
public final class WebSuggestion {
    public final String query;
    public final String url;

    public WebSuggestion(String query, String url) {
        this.query = query;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSuggestion)) {
            return false;
        }
        WebSuggestion o = (WebSuggestion) other;
        return java.util.Objects.equals(query, o.query) && java.util.Objects.equals(url, o.url);
    }

    @Override
    public final int hashCode() {
        return (query == null ? 0 : query.hashCode()) * 31 + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        return "WebSuggestion(query=" + query + ", url=" + url + ')';
    }

    /** The suggested text, as the suggestion list labels it. */
    public final String getLabel() {
        return this.query;
    }
}
