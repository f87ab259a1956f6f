/*
 * Decides whether a back or recents event is absorbed by the home screen before the system acts on
 * it. It holds the home screen's collaborators and checks them in a fixed priority order: the
 * alphabet scroll state, then open dialogs, then the recents controller. The two static timing
 * fields are shared by every instance, unlike the per-instance timing and flag fields.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.ui.HomeActivity;

public final class RecentAppsGestureHandler {

    public static final ProcureTrackingAndroid Companion = new ProcureTrackingAndroid();

    public static long sharedTimeout;
    public static long lastSharedRecentsTime;

    public final HomeActivity activity;
    public final SharedPreferences preferences;
    public final HomeRepository homeRepository;
    public final DialogHost dialogManager;
    public final Tag backgroundController;
    public final ScrollController settings;
    public final SyncScope recentsController;
    public final HomeHolder inputHandler;
    public final PricingConstants resizeHandle;
    public final ResourceProvider stateProvider;
    public boolean enabled = true;
    public long lastHomeTime;
    public long lastGestureTime;
    public boolean gestureDetected;
    public boolean checkSamsungGesture;

    public RecentAppsGestureHandler(final HomeActivity activity, final SharedPreferences preferences, final HomeRepository homeRepository, final DialogHost dialogManager, final Tag backgroundController, final ScrollController settings, final SyncScope recentsController, final HomeHolder inputHandler, final PricingConstants resizeHandle, final ResourceProvider stateProvider) {
        super();
        this.activity = activity;
        this.preferences = preferences;
        this.homeRepository = homeRepository;
        this.dialogManager = dialogManager;
        this.backgroundController = backgroundController;
        this.settings = settings;
        this.recentsController = recentsController;
        this.inputHandler = inputHandler;
        this.resizeHandle = resizeHandle;
        this.stateProvider = stateProvider;
        // Read once at construction and defaulting to true when unset, so a later change to the
        // preference is not seen by an existing instance.
        this.checkSamsungGesture = preferences.getBoolean("dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", true);
    }

    /**
     * While alphabet scrolling is active this returns false and touches nothing. Otherwise, in
     * normal mode it returns true if a dialog closed or recents handled back, and false if neither
     * did. In gesture-only mode it always ends up returning true.
     */
    public final boolean shouldOverrideRecents(final boolean checkGestureOnly) {
        boolean result = false;
        if (!(Boolean) this.settings.alphabetScrollActive.getValue()) {
            // closeDialogs runs before the mode test, so dialogs are closed even in gesture-only
            // mode. In that mode the flow then continues instead of returning.
            if (((DialogManagerImpl) this.dialogManager).closeDialogs(this.activity, checkGestureOnly) && !checkGestureOnly) {
                return true;
            }

            if (checkGestureOnly && this.recentsController.isOpen()) {
                SyncScope recents = this.recentsController;
                // If recents cannot return to its parent screen, the settings list scrolls to the
                // top instead.
                if (!recents.restoreParentScreen()) {
                    this.settings.scrollToTop();
                }
            } else if (this.recentsController.handleBack()) {
                return true;
            }

            // Example: with checkGestureOnly false, no dialog closed and handleBack false, the
            // result is false.
            result = checkGestureOnly;
        }

        return result;
    }
}
