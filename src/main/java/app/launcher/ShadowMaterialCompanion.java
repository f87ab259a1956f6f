package app.launcher;

/** The companion object of {@link ShadowMaterial}. */
public final class ShadowMaterialCompanion {
}
