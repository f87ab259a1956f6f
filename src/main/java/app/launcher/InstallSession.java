package app.launcher;

/** A running request to install an app or module, which owns the callbacks it hands to the installer. */
public interface InstallSession {
}
