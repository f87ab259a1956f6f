/*
 * An immutable status record that adds a numeric code, a timestamp and a message; the first int
 * and string go to StatusRecord.
 */
package app.launcher;

public final class TimedMessageEvent extends StatusRecord {
    public final int code;
    public final long timestamp;
    public final String message;

    public TimedMessageEvent(int i, int code, long timestamp, String str, String message) {
        super(i, str);
        this.code = code;
        this.timestamp = timestamp;
        this.message = message;
    }
}
