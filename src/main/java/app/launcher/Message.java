package app.launcher;

/** One message of a messaging-style notification: its text, when it was sent and who sent it (null: the user). */
public final class Message {
    public final CharSequence text;
    public final long timestamp;
    public final ShortcutInfo2 sender;

    public Message(CharSequence text, long timestamp, ShortcutInfo2 sender) {
        this.text = text;
        this.timestamp = timestamp;
        this.sender = sender;
    }

    @Override
    public final String toString() {
        return "Message(timestamp=" + this.timestamp + ")";
    }
}
