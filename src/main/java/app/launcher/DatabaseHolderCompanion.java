package app.launcher;

/** The companion object of DatabaseHolder (Kotlin's DatabaseHolder.Companion); it holds no state. */
public final class DatabaseHolderCompanion {
    public DatabaseHolderCompanion() {
    }
}
