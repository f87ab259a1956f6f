package app.launcher;

import android.os.Build;

/**
 * The platform checks the launcher makes once, at class load: each flag says whether the device's
 * Android version has the API or behaviour its callers go on to use. Callers know several of them
 * under their own names; those that test the same API level read the same value.
 */
public final class BuildFlags {
    public static final int SDK = Build.VERSION.SDK_INT;

    // Android 7.0 (24): app suspension flags, background-data restriction, Locale categories,
    // wallpaper flags, managed profile broadcasts.
    public static final boolean debuggable = SDK >= 24;
    public static final boolean settings = SDK >= 24;
    public static final boolean supportsLocaleCategory = SDK >= 24;
    public static final boolean supportsWallpaperFlags = SDK >= 24;
    public static final boolean managedProfilesEnabled = SDK >= 24;
    public static final boolean dragEnabled = SDK >= 24;
    public static final boolean supportsCloseAnimation = SDK >= 24;

    // Android 6.0 (23): runtime permissions, PendingIntent options, audio device queries,
    // the active network, immutable pending intents.
    public static final boolean callPermissionEnabled = SDK >= 23;
    /** Views tell their scroll changes (View.OnScrollChangeListener): the popup marks its header while its list is scrolled. */
    public static final boolean scrollSelection = SDK >= 23;
    public static final boolean SUPPORTS_SEND_OPTIONS = SDK >= 23;
    public static final boolean supportsAudioDeviceQuery = SDK >= 23;
    public static final boolean supportsNetworkCapabilities = SDK >= 23;
    public static final boolean supportsImmutableFlag = SDK >= 23;
    public static final boolean supportsActiveNotifications = SDK >= 23;

    // Android 7.1 (25): app shortcuts through LauncherApps.
    public static final boolean hasShortcuts = SDK >= 25;
    public static final boolean shortcutsEnabled = SDK >= 25;

    // Android 8.0 (26): adaptive icons, notification channels, pin requests, autofill, snoozing,
    // notification badges; the legacy INSTALL_SHORTCUT broadcast is gone.
    public static final boolean enabled = SDK >= 26;
    public static final boolean isEnabled = SDK >= 26;
    public static final boolean hasChannels = SDK >= 26;
    public static final boolean hasChannelGroups = SDK >= 26;
    public static final boolean hasPinRequests = SDK >= 26;
    public static final boolean supportsPinning = SDK >= 26;
    public static final boolean iconShapeSupported = SDK >= 26;
    public static final boolean badgingSupported = SDK >= 26;
    public static final boolean constants = SDK >= 26;
    public static final boolean legacyDisabled = SDK >= 26;

    // Android 8.1 (27): wallpaper colors replace the wallpaper-changed broadcast; new haptic constants.
    public static final boolean wallpaperDisabled = SDK >= 27;
    public static final boolean delegate = SDK >= 27;
    public static final boolean hasHapticConstants = SDK >= 27;

    // Android 9 (28): quiet mode, messaging Person, lock screen global action, widget features,
    // TypefaceSpan(Typeface), media art URIs.
    public static final boolean supportsQuietMode = SDK >= 28;
    public static final boolean legacyFlag = SDK >= 28;
    public static final boolean isLockScreenOptionSupported = SDK >= 28;
    public static final boolean supportsWidgetEdit = SDK >= 28;
    public static final boolean useMonospace = SDK >= 28;
    public static final boolean isDebug = SDK >= 28;
    public static final boolean SUPPORTS_ART_URI = SDK >= 28;

    // Android 10 (29): system dark theme, settings panels, smart actions, ranking extras, app-op
    // checks, scoped storage, vibration effects.
    public static final boolean launcherProvider = SDK >= 29;
    public static final boolean followRedirects = SDK >= 29;
    public static final boolean hasSmartActions = SDK >= 29;
    public static final boolean hasRankingExtras = SDK >= 29;
    public static final boolean usesNewOpCheck = SDK >= 29;
    public static final boolean usePicturesFolder = SDK >= 29;
    public static final boolean hapticsAvailable = SDK >= 29;
    public static final boolean miuiEnabled = SDK >= 29;

    // Android 11 (30): install source info, conversation shortcuts, haptic primitives, hinge sensor.
    public static final boolean IS_R_OR_LATER = SDK >= 30;
    public static final boolean isPlayBuild = SDK >= 30;
    public static final boolean hasShortcutInfo = SDK >= 30;
    public static final boolean hasAmplitudeControl = SDK >= 30;
    public static final boolean sensorsAvailable = SDK >= 30;

    // Android 12 (31): Material You, splash screen styles, VibratorManager, Bluetooth permissions,
    // domain verification; Samsung's close animation is no longer a problem there.
    public static final boolean isSdkAtLeastS = SDK >= 31;
    public static final boolean isMaterialYou = SDK >= 31;
    public static final boolean splashScreen = SDK >= 31;
    public static final boolean splashScreenEnabled = SDK >= 31;
    public static final boolean SUPPORTS_SPLASH_STYLE = SDK >= 31;
    public static final boolean hasVibratorManager = SDK >= 31;
    public static final boolean isExternalBuild = SDK >= 31;
    public static final boolean ignoreManufacturer = SDK >= 31;

    // Android 13 (33): notification permission, typed parcelable getters, package source.
    public static final boolean notificationPermissionSupported = SDK >= 33;
    public static final boolean hasTypedParcelables = SDK >= 33;
    public static final boolean useTypedParcelables = SDK >= 33;
    public static final boolean usePlatformParcel = SDK >= 33;
    public static final boolean modernFlag = SDK >= 33;
    public static final boolean isPackageSourceAvailable = SDK >= 33;

    // Calls are offered everywhere the device has telephony; no build turns them off.
    public static final boolean telephonyDisabled = false;

    private BuildFlags() {
    }
}
