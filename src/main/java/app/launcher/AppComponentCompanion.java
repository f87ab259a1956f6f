package app.launcher;

/** The companion object of {@link AppComponent}: the holder of its static side (it keeps no state). */
public final class AppComponentCompanion {
    public AppComponentCompanion() {
    }
}
