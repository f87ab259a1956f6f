package android.app.wallpaper;

/**
 * Test-only stand-in for Android 16's WallpaperDescription, which SDK 35 lacks: Robolectric 4.18.1's
 * WallpaperManager shadow names it in its fields, so the shadow can load only with this class on the
 * test classpath. Nothing of the launcher uses it.
 */
public final class WallpaperDescription {
}
