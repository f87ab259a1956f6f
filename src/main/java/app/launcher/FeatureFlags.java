package app.launcher;

/**
 * The pro (premium) state of the user as the features ask it: a premium-only feature is offered when
 * this answers true. Callers ask it under several names; all of them mean the same purchase state.
 */
public interface FeatureFlags {

    /**
     * Whether a wallpaper can be set on the home screen and the lock screen apart (WallpaperManager's FLAG_SYSTEM and
     * FLAG_LOCK, from Android 7 on): the wallpaper screen then asks where a wallpaper goes (collectWallpapers).
     */
    boolean wallpaperSelection = android.os.Build.VERSION.SDK_INT >= 24;

    boolean isPremium();

    default boolean isEnabled() {
        return isPremium();
    }

    default boolean isPro() {
        return isPremium();
    }

    default boolean isProUser() {
        return isPremium();
    }

    default boolean isPremiumUser() {
        return isPremium();
    }

    default boolean isAvailable() {
        return isPremium();
    }
}
