/*
 * Routes incoming URIs to actions inside the app. handleUri recognises three forms: a custom
 * scheme whose host names the action, an https link on the app's own host whose path after
 * /app-link/ names the action, and a short-link host whose /c/ path is run as a command on the
 * view model. handleAction first refuses everything with an error toast when the install is
 * reported fresh. Otherwise it matches the action name and opens purchase screens or dialogs,
 * calls the navigators, or launches coroutines on the lifecycle scope. Names it does not recognise
 * get the unknown-link dialog, and the view model is resolved from its lazy holder only by the
 * command paths.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * DeepLinkHandler 类，用于处理通过深链接触发的应用内操作。
 */
@SuppressWarnings("unused")
public final class DeepLinkHandler {

    // -------------------------------------------------------------------------
    // Companion
    // -------------------------------------------------------------------------

    public static final DeepLinkCompanion Companion = new DeepLinkCompanion();

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    public final LazyValue lazyViewModel;         // used

    /**
     * Scope on which handleAction launches its coroutines; it is also handed to the morning-mode
     * request.
     */
    public final CoroutineScope lifecycleScope;                   // used
    public final Context context;                            // used
    /**
     * Called by the agenda action to refresh the calendar.
     */
    public final PrefsService agendaNavigator;          // used
    public final SharedPreferences preferences;             // used

    /**
     * Called by the search action to refresh timers.
     */
    public final SyncScope searchNavigator;                  // used
    public final Marker4 marker;                           // unused

    public final AppSettings settings;                       // unused
    /**
     * Receives the unknown-link dialog for every link that is not recognised or lacks its required
     * parameters.
     */
    public final DialogHost dialogProvider;                  // used

    /**
     * Cast to FeatureFlagsImpl to open the purchase screen for the three purchase-related actions.
     */
    public final FeatureFlags packageManager;                 // used
    /**
     * Supplies the dialog manager and is passed into the clock-style dialog action.
     */
    public final AssistantSettingsHost dialogHostSettings;     // used

    public final ConfigRegistry configRegistry;               // unused
    public final BackupDao backupDao;                        // unused
    public final MorningModeManager morningModeManager;       // used

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public DeepLinkHandler(LazyValue viewModelProvider,
                           LifecycleCoroutineScopeImpl lifecycleScope,
                           Context context,
                           SharedPreferences preferences,
                           PrefsService agendaNavigator,
                           SyncScope searchNavigator,
                           Marker4 marker,
                           AppSettings settings,
                           DialogHost dialogProvider,
                           FeatureFlags packageManager,
                           AssistantSettingsHost dialogHostSettings,
                           ConfigRegistry configRegistry,
                           BackupDao backupDao,
                           MorningModeManager morningModeManager) {
        // Collaborators are stored as given; the view model holder stays lazy so only the command
        // paths resolve it.
        this.lazyViewModel = viewModelProvider;
        this.lifecycleScope = lifecycleScope;
        this.context = context;
        this.preferences = preferences;
        this.agendaNavigator = agendaNavigator;
        this.searchNavigator = searchNavigator;
        this.marker = marker;
        this.settings = settings;
        this.dialogProvider = dialogProvider;
        this.packageManager = packageManager;
        this.dialogHostSettings = dialogHostSettings;
        this.configRegistry = configRegistry;
        this.backupDao = backupDao;
        this.morningModeManager = morningModeManager;
    }

    // -------------------------------------------------------------------------
    // URI Handling
    // -------------------------------------------------------------------------

    /**
     * 处理 URI 并执行相应的操作。
     *
     * @param uri 要处理的 URI。
     * @return true 如果 URI 被处理，false 否则。
     */
    public final boolean handleUri(Uri uri) {
        // Stays false only when no form matches, or when an https link on the app's host lacks the
        // /app-link/ prefix.
        boolean handled = false;

        // Custom scheme: the host itself is the action, so a URI whose host is agenda goes to the
        // agenda action.
        if (Intrinsics.areEqual(uri.getScheme(), "niagara")) {
            String action = uri.getHost();
            handleAction(uri, action);
            handled = true;
        } else if (Intrinsics.areEqual(uri.getScheme(), "https") && Intrinsics.areEqual(uri.getHost(), "niagaralauncher.app")) {
            String path = uri.getPath();
            // Example: path /app-link/sign-in yields action sign-in, with query parameters still
            // read from the full URI; a path such as /other leaves handled false.
            boolean isShareAppLink = path != null && StringUtils.startsWith(path, "/app-link/", false);
            if (isShareAppLink) {
                String action = uri.getPath();
                String fullPath = action != null ? StringUtils.removePrefix("/app-link/", action) : null;
                handleAction(uri, fullPath);
                handled = true;
            }
        } else if (Intrinsics.areEqual(uri.getHost(), "nlaun.ch")) {
            String path = uri.getPath();
            String action = null;
            if (path != null) {
                String fullPath = StringUtils.removePrefix("/", path);
                // The first path segment picks the case: for /c/foo/bar the leading slash is
                // removed, the first segment is c, and foo/bar, everything after /c/, is run as a
                // command.
                List<String> segments = StringUtils.split(fullPath, new String[]{"/"});
                Iterator<String> iterator = segments.iterator();
                action = iterator.hasNext() ? iterator.next() : null;
            }
            if (Intrinsics.areEqual(action, "c")) {
                String path1 = uri.getPath();
                // Only reached after a non-null path produced the segment c.
                if (path1 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String fullPath = StringUtils.removePrefix("/c/", path1);
                ModelHost viewModel = (ModelHost) lazyViewModel.getValue();
                viewModel.executeCommand(fullPath, false);
            } else {
                // Any other short link, including one with no path, shows the unknown-link dialog
                // but still counts as handled.
                DialogKind consent = DialogKind.UNKNOWN_LINK;
                DialogUtils.showDialog(dialogProvider, consent);
            }
            handled = true;
        }
        return handled;
    }

    // -------------------------------------------------------------------------
    // Action Handling
    // -------------------------------------------------------------------------

    public final void handleAction(Uri uri, String action) {
        AppInitializer.Companion.getClass();
        // On a fresh install every action is refused with an error toast and nothing else runs,
        // not even the unknown-link dialog.
        if (CompanionHelper.isFreshInstall(preferences)) {
            ToastUtils.show(context, R.string.error_unknown, context, 0);
            return;
        }

        DialogHost iv = dialogProvider;
        DialogKind consent = DialogKind.UNKNOWN_LINK;
        if (action != null) {
            // String switch: each case compares action.hashCode() with a name's hash and equals
            // then confirms the name, so a string that only shares the hash breaks out to the
            // unknown-link dialog at the end.
            switch (action.hashCode()) {
                case -485203666:
                    if (action.equals("secret-command")) {
                        // A missing cmd returns silently with no dialog; key is optional and an
                        // unparsable value becomes null, so key=12 gives 12 and key=abc gives
                        // null.
                        String command = uri.getQueryParameter("cmd");
                        if (command == null) return;
                        String key = uri.getQueryParameter("key");
                        Integer keyInt = key != null ? Numbers.parseIntOrNull(key) : null;
                        ModelHost viewModel = (ModelHost) lazyViewModel.getValue();
                        viewModel.dispatchCommand(command, keyInt);
                        return;
                    }
                    break;
                case 111277:
                    // The pro action and both external purchase results open the same purchase
                    // screen with no preselected feature.
                    if (action.equals("pro")) {
                        ((FeatureFlagsImpl) packageManager).showPurchaseScreen(null, Feature.UNKNOWN);
                        return;
                    }
                    break;
                case -664205865:
                    if (action.equals("external-purchase-succeeded")) {
                        ((FeatureFlagsImpl) packageManager).showPurchaseScreen(null, Feature.UNKNOWN);
                        return;
                    }
                    break;
                case 762442887:
                    if (action.equals("external-purchase-failed")) {
                        ((FeatureFlagsImpl) packageManager).showPurchaseScreen(null, Feature.UNKNOWN);
                        return;
                    }
                    break;
                case 518341510:
                    if (action.equals("dw-initiative")) {
                        AssistantSettingsHost dialogHost = dialogHostSettings;
                        dialogHost.getClass();
                        // Builds the clock-style dialog action with zeros and the settings host,
                        // then shows it through that host's dialog manager.
                        ClockStyleAction clockStyleAction = new ClockStyleAction(0, 0, dialogHost);
                        ((DialogManagerImpl) dialogHost.dialogManager).show(clockStyleAction);
                        return;
                    }
                    break;
                case 1331299402:
                    if (action.equals("new-year")) {
                        // Work is launched on the lifecycle scope, so it ends with the owner's
                        // lifecycle and handleAction returns at once.
                        CoroutineBuilders.launch(lifecycleScope, null, new PurchaseCoroutine(this, null), 3);
                        return;
                    }
                    break;
                case -1008770331:
                    if (action.equals("orders")) {
                        // Like the new-year action, the orders action launches its coroutine on
                        // the lifecycle scope and returns without waiting.
                        CoroutineBuilders.launch(lifecycleScope, null, new PrefsFlushContinuation(this, null), 3);
                        return;
                    }
                    break;
                case -906336856:
                    if (action.equals("search")) {
                        searchNavigator.refreshTimers();
                        return;
                    }
                    break;
                case -1419699188:
                    if (action.equals("agenda")) {
                        agendaNavigator.refreshCalendar();
                        return;
                    }
                    break;
                case 2088215349:
                    if (action.equals("sign-in")) {
                        // Sign-in needs both email and code; if either is missing, the
                        // unknown-link dialog is shown instead of launching the sign-in coroutine.
                        String email = uri.getQueryParameter("email");
                        String code = uri.getQueryParameter("code");
                        if (email != null && code != null) {
                            CoroutineBuilders.launch(lifecycleScope, null, new SignInCoroutine(this, email, code, null), 3);
                            return;
                        }
                        DialogUtils.showDialog(iv, consent);
                        return;
                    }
                    break;
                case 1554144780:
                    if (action.equals("morning-mode")) {
                        // The lifecycle scope is passed so the morning-mode request can run its
                        // work there.
                        morningModeManager.requestMorningMode(lifecycleScope);
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
        // Reached for a null action, an unrecognised name, or a hash match whose equals check
        // fails.
        DialogUtils.showDialog(iv, consent);
    }

}
