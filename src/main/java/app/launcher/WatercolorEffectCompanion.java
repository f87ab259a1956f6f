package app.launcher;

/** The companion object of {@link WatercolorEffect}. */
public final class WatercolorEffectCompanion {
}
