package app.launcher;

/** Holds the app-update flags ({@link VersionInfo}); {@link #current} hands them out. */
public final class VersionRegistry {
    public static final VersionRegistry instance = new VersionRegistry(new VersionInfo());

    public final VersionInfo info;

    public VersionRegistry(VersionInfo info) {
        this.info = info;
    }

    public final Object current() {
        return this.info;
    }
}
