package app.launcher;

/** A web address as image request data; it maps to its text form. */
public final class WebAddress {
    public final String url;

    public WebAddress(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WebAddress && ((WebAddress) other).url.equals(this.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
