package app.launcher;

/** A title and its subtitle as read from a source, before they are taken as strings. */
public final class StringPairSource {
    public final Object title;
    public final Object subtitle;

    public StringPairSource(Object title, Object subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
