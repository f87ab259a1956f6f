package app.launcher;

/** Marks the holder of the measurement app-background flags. */
public interface AppBackgroundFlagsApi {
}
