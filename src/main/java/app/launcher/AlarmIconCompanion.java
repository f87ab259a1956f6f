package app.launcher;

/** AlarmIcon's companion object: what list items share. */
public final class AlarmIconCompanion {
    public AlarmIconCompanion() {
        super();
    }
}
