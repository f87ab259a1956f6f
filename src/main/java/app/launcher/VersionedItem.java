package app.launcher;

/** An entry that carries the version it was written with; newer versions sort first. */
public class VersionedItem {
    public final int version;

    public VersionedItem(int version) {
        this.version = version;
    }
}
