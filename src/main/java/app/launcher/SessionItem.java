package app.launcher;

/** One asset-pack session as its store keeps it: the pack's name, its status code and its update time. */
public final class SessionItem {
    public final String name;
    public int status;
    public final long timestamp;

    public SessionItem(String name, int status, long timestamp) {
        this.name = name;
        this.status = status;
        this.timestamp = timestamp;
    }
}
