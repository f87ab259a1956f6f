package app.launcher;

/** How the Pro cards set their texts: the failure card's error details in a monospace font. */
public final class SpanConfig {
    private SpanConfig() {
    }

    public static boolean monospaceDetails = true;
}
