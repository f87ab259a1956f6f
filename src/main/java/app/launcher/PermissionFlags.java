package app.launcher;

import android.os.Build;

/**
 * What the running Android release supports, read once: each flag guards a call that only that
 * release and later have.
 */
public final class PermissionFlags {
    /** Runtime permissions (Android 6) and PendingIntent.FLAG_IMMUTABLE. */
    public static final boolean isEnabled = Build.VERSION.SDK_INT >= 23;
    public static final boolean immutableFlag = Build.VERSION.SDK_INT >= 23;
    /** Notification.MessagingStyle (Android 7). */
    public static final boolean supportsMessagingStyle = Build.VERSION.SDK_INT >= 24;
    /** Notification channels (Android 8). */
    public static final boolean notificationChannels = Build.VERSION.SDK_INT >= 26;
    /** AppWidgetManager.getInstalledProvidersForPackage (Android 8). */
    public static final boolean profileQueryEnabled = Build.VERSION.SDK_INT >= 26;
    /** AppWidgetProviderInfo.widgetFeatures (Android 9). */
    public static final boolean allowFeatureCheck = Build.VERSION.SDK_INT >= 28;
    /** View.setAccessibilityHeading (Android 9). */
    public static final boolean accessibilityHeadingEnabled = Build.VERSION.SDK_INT >= 28;
    /** TypefaceSpan from a Typeface (Android 9). */
    public static final boolean purchasedOnly = Build.VERSION.SDK_INT >= 28;
    /** Gesture navigation (Android 10). */
    public static final boolean gestureNavSupported = Build.VERSION.SDK_INT >= 29;
    /** Android 11, where gesture navigation works with any launcher and needs no explainer. */
    public static final boolean gestureNavDisabled = Build.VERSION.SDK_INT >= 30;
    /** VibrationEffect compositions (Android 11). */
    public static final boolean compositionSupported = Build.VERSION.SDK_INT >= 30;
    /** AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL (Android 12). */
    public static final boolean requiresConfigure = Build.VERSION.SDK_INT >= 31;
    /** The POST_NOTIFICATIONS runtime permission (Android 13). */
    public static final boolean requiresNotificationPermission = Build.VERSION.SDK_INT >= 33;
    /** Bundle.getParcelable(String, Class) (Android 13). */
    public static final boolean supportsTypedParcelables = Build.VERSION.SDK_INT >= 33;
    /** View.startDragAndDrop (Android 7), as BuildFlags reads it. */
    public static final boolean dragEnabled = BuildFlags.dragEnabled;
    /** View.setBackgroundTintList (Android 5). */
    public static final boolean SUPPORTS_TINT = Build.VERSION.SDK_INT >= 21;

    private PermissionFlags() {
    }

    /** Android 12, whose text layout caches keep an old typeface until the process restarts. */
    public static final boolean enabled = Build.VERSION.SDK_INT >= 31;
    /** Running under Robolectric (tests), where the process must not be restarted. */
    public static final boolean testing = "robolectric".equals(Build.FINGERPRINT);

    /**
     * Runtime permissions (Android 6): the calendar page offers its "show appointments" tile (the calendar
     * app opened on today) where the weather is off and the calendar is read under a granted permission.
     */
    public static final boolean granted = Build.VERSION.SDK_INT >= 23;
}
