package app.launcher;

/**
 * Base of the timed records that carry a status and the path (or key) they are about: the status and path
 * are set once, and each record adds its own timing and text.
 */
public abstract class StatusRecord {
    public final int status;
    public final String path;

    public StatusRecord(int status, String path) {
        this.status = status;
        this.path = path;
    }
}
