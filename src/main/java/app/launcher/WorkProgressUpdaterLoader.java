package app.launcher;

public final class WorkProgressUpdaterLoader {
    static {
        WorkLog.createTag("WorkProgressUpdater");
    }
}
