package app.launcher;

public interface AppConfig extends ResultResolver {
    /** Whether this is a debug build: this build is a release one. */
    boolean DEBUG = false;
}
