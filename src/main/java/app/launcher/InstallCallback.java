package app.launcher;

/** Receives the installer's answers to an install request. */
public interface InstallCallback {
}
