package app.launcher;

/** Companion of {@link NotificationSnapshot}; the snapshot buckets importance and priority itself. */
public final class NotificationSnapshotCompanion {
}
