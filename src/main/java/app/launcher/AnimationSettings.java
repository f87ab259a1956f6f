package app.launcher;

/**
 * The animation settings the app-close animation's preferences (AppCloseAnimationPrefs.animationPrefs)
 * are made with. No file reads any member of it; AppInitializer hands one in when it makes them.
 */
public final class AnimationSettings {
}
