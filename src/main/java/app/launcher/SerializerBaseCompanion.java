package app.launcher;

/** The companion object of {@link SerializerBase}. */
public final class SerializerBaseCompanion {
}
