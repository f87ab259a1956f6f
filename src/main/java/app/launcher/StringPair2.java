/*
 * Copies title and subtitle from a StringPairSource, casting each to String; a non-String value
 * throws ClassCastException.
 */
package app.launcher;

public final class StringPair2 {
    public final String title;
    public final String subtitle;

    public StringPair2(StringPairSource source) {
        this.title = (String) source.title;
        this.subtitle = (String) source.subtitle;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }
}
