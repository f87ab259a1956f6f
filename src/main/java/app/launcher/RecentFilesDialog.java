package app.launcher;

/**
 * The recent files' dialog, as the launch parts' bundle (AppDependencies) holds it.
 */
public interface RecentFilesDialog {
}
