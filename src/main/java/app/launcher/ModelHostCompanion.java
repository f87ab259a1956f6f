package app.launcher;

/** The companion object of {@link ModelHost}: the holder of its static side (it keeps no state). */
public final class ModelHostCompanion {
    public ModelHostCompanion() {
    }
}
