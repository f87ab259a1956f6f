package app.launcher;

/** The companion object of {@link BitmapDrawableWrapper}. */
public final class BitmapDrawableWrapperCompanion {
}
