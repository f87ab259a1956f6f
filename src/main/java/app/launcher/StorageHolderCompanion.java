package app.launcher;

/** The companion object of {@link StorageHolder}; it holds no state. */
public final class StorageHolderCompanion {
}
