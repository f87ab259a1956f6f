/*
 * Holds a piece of text with start and end offsets and a timestamp that may be null, since it is a
 * boxed Long.
 */
package app.launcher;

public final class StyledSpan {
    public final CharSequence text;
    public final int start;
    public final int end;
    public final Long timestamp;

    public StyledSpan(CharSequence text, int start, int end, Long timestamp) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.timestamp = timestamp;
    }
}
