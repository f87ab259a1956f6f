package app.launcher;

/** The companion object of {@link KeyValue}. */
public final class KeyValueCompanion {
}
