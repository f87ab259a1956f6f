package app.launcher;

/** The companion object of {@link ReadOnlyMap}, the JSON object node. */
public final class ReadOnlyMapCompanion {
    public ReadOnlyMapCompanion() {
    }
}
