/*
 * Turns typed secret commands into launcher actions for a HomeActivity. dispatchCommand lowercases
 * the text and collapses dashes and whitespace into single spaces. It then either runs the command
 * at once, when a caller-supplied hash matches the command paired with a per-install id kept in
 * preferences, or posts a confirmation dialog. executeCommand normalizes the text again and
 * applies the suppression and "internal" gates. It then routes by prefix, by dotted arguments or
 * by exact name. Branches act directly, launch coroutines on the activity's lifecycle scope,
 * resolve services from the Koin root scope, or post dialogs through the shared DialogHost or the
 * DiagnosticsReporter. Services are held in LazyValue fields that the getters cast on each read.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker;
import dralalio.launcher.niagarald.AlarmSyncable;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.usage.UsageReportUploadWorker;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

/**
 * Host for one HomeActivity; MigrationHost is satisfied through getKoin, which hands back the
 * process-wide Koin container rather than a scope owned by this instance.
 */
public final class ModelHost implements MigrationHost {

    /**
     * Single shared companion instance; it holds no per-activity state of this class.
     */
    public static final ModelHostCompanion Companion = new ModelHostCompanion();

    /**
     * activity and context refer to the same HomeActivity; context is read where only a Context is
     * needed (toasts, intents, strings), activity where HomeActivity methods or WorkManager are
     * used.
     */
    public final HomeActivity activity;
    public final HomeActivity context;
    /**
     * Coroutines launched by most commands run in this scope, so they are tied to the activity's
     * lifecycle rather than to the host object.
     */
    public final LifecycleCoroutineScopeImpl lifecycleScope;

    /**
     * Each LazyValue below wraps an initializer built from this host and an integer selector; the
     * typed getters and executeCommand cast whatever getValue returns, so the selector and the
     * cast must stay matched.
     */
    public final LazyValue scope;
    public final LazyValue prefs;
    public final LazyValue purchases;
    public final LazyValue settings;
    public final LazyValue onboarding;
    public final LazyValue demo;
    public final LazyValue settingsStore;
    public final LazyValue surveyService;
    public final LazyValue niagaraService;
    /**
     * Read first in executeCommand: when its LauncherPromptManager reports a true last result,
     * every command is refused before any parsing.
     */
    public final LazyValue suppressState;
    /**
     * Despite the field name, the value is used as a ShortcutFactory2 by the refreshicons,
     * refreshnames and ba commands to start icon and label refresh tasks.
     */
    public final LazyValue suppressPrompt;
    public final LazyValue searchHandler;
    /**
     * Built eagerly in the constructor, unlike the lazy fields; diagnostic commands post their
     * dialogs through its own scope and read its context and preferences.
     */
    public final DiagnosticsReporter diagnostics;

    /**
     * Only stores references and wraps initializers; no service is built here apart from the
     * DiagnosticsReporter, so construction stays cheap while the activity is created.
     */
    public ModelHost(HomeActivity activity) {
        this.activity = activity;
        this.context = activity;
        // The cast assumes the lifecycle scope for this owner is the LifecycleCoroutineScopeImpl
        // implementation; a different implementation would fail here with ClassCastException.
        this.lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(activity);

        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        this.scope = new LazyValue(new ServiceInitializer(this, 27));
        this.onboarding = new LazyValue(new ServiceInitializer(this, 28));
        this.suppressPrompt = new LazyValue(new ServiceInitializer(this, 29));
        this.searchHandler = new LazyValue(new SlotInitializer(this, 0));
        this.niagaraService = new LazyValue(new SlotInitializer(this, 1));
        this.settingsStore = new LazyValue(new SlotInitializer(this, 2));
        this.settings = new LazyValue(new SlotInitializer(this, 3));
        this.prefs = new LazyValue(new SlotInitializer(this, 4));
        this.surveyService = new LazyValue(new SlotInitializer(this, 5));
        this.purchases = new LazyValue(new ServiceInitializer(this, 24));
        this.demo = new LazyValue(new ServiceInitializer(this, 25));
        this.suppressState = new LazyValue(new ServiceInitializer(this, 26));

        this.diagnostics = new DiagnosticsReporter(activity);
    }

    /**
     * Dialog host used for the confirmation dialog, the applink dialog, the haptics playground and
     * the fallback SecretCommandAction dialog.
     */
    public final DialogHost getScope() {
        return (DialogHost) this.scope.getValue();
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs.getValue();
    }

    /**
     * Screen state used to remember and restore screens around commands; executeCommand compares
     * getCurrentScreen before and after a handled command.
     */
    public final SyncScope getSettings() {
        return (SyncScope) this.settings.getValue();
    }

    @Override
    public final KoinScope getKoin() {
        // Every call reads the global container, so a command resolving through getKoin and one
        // calling KoinContainer.get directly reach the same registry.
        return KoinContainer.get();
    }

    /**
     * Returns true only when some branch sets handled; an unknown command, a hash hit whose equals
     * check fails, bad dotted arguments or a refused gate all return false. When it returns false
     * with disabled set, it also posts a SecretCommandAction dialog with the raw command text.
     */
    public final boolean executeCommand(String command, boolean disabled) {
        boolean blocked = ((LauncherPromptManager) this.suppressState.getValue()).getLastResult();
        // Refusal here happens before the fallback dialog logic at the end, so a suppressed host
        // returns false silently even when disabled is true.
        if (blocked) return false;

        // --- normalize the typed command (strip whitespace/dashes, lowercase) ---
        String normalized = command.toLowerCase(Locale.ROOT);
        // Unlike dispatchCommand, which collapses runs to one space, this removes every whitespace
        // character and dash individually. Example: "Check-Vibration " becomes "checkvibration",
        // and "dump usage internal" becomes "dumpusageinternal".
        normalized = Pattern.compile("\\s|-").matcher(normalized).replaceAll("");

        // --- commands starting with "internal" need the flag of the current niagarald state ---
        if (StringUtils.startsWith(normalized, "internal", false)) {
            // The gate reads the niagaraService lazy value as an AlarmSyncable; among the
            // exact-name cases below, internalniagaraid is the one whose name starts with
            // "internal", while names that merely end with it pass through ungated.
            LocationState loc = ((AlarmSyncable) this.niagaraService.getValue()).getLocationState();
            DevicesChangedEvent evt = loc != null ? loc.devicesChanged : null;
            // A missing location state or missing event is replaced by an event built with
            // all-false arguments, so such commands are then judged on that fallback event's
            // enabled flag.
            if (evt == null) {
                evt = new DevicesChangedEvent(false, false, false);
            }
            if (!evt.enabled) return false;
        }

        // Captured before any branch runs; the block after the switch uses it to decide whether a
        // handled command moved to another screen.
        SectionProvider previousScreen = getSettings().getCurrentScreen();
        Context ctx = this.context;
        LifecycleCoroutineScopeImpl lifecycleScope = this.lifecycleScope;
        boolean handled = false;

        // Branch order matters: the shortcut and share prefixes are tested before the dot syntax,
        // so "shortcut.x" or "share.x" never reach the dotted branch. The shortcut branch restores
        // the parent screen but leaves handled false, so it ends as an unhandled command.
        if (StringUtils.startsWith(normalized, "shortcut", false)) {
            getSettings().restoreParentScreen();
            StringUtils.valueAfter("shortcut", normalized);
        } else if (StringUtils.startsWith(normalized, "share", false) && !Intrinsics.areEqual(normalized, "applink")) {
            // "share<cmd>" - share <cmd> as a secret-command app link
            String payload = StringUtils.valueAfter("share", normalized);
            // An empty payload (the text being exactly "share") leaves handled false, so it falls
            // through to the unhandled result and, when disabled is set, the fallback dialog.
            if (payload.length() != 0) {
                // The payload is placed in the link's cmd query parameter as is, after
                // normalization. Example: "sharescalefont" gives payload "scalefont", chooser
                // title "/scalefont" and that payload at the end of the shared link text.
                String deepLink = "https://app.example/app-link/" + ("secret-command?cmd=" + payload);
                String title = "/" + payload;
                Intent send = new Intent("android.intent.action.SEND");
                send.setType("text/plain");
                send.putExtra("android.intent.extra.TITLE", title);
                send.putExtra("android.intent.extra.TEXT", deepLink);
                // Opening the chooser from the activity context needs no NEW_TASK flag; the same
                // call with a non-activity context would need it.
                ContextCompat.startActivity(ctx, Intent.createChooser(send, title), null);
                handled = true;
            }
        } else if (StringUtils.contains(normalized, ".", false)) {
            // Splitting happens after normalization, so arguments are already lowercased and
            // stripped of spaces and dashes. Example: "resize.5.96" gives ["resize", "5", "96"];
            // "resize..96" gives an empty middle part that fails integer parsing.
            List<String> parts = StringUtils.split(normalized, new char[]{'.'});
            String cmd = (String) parts.get(0);
            // Switching on String.hashCode and then confirming with equals is the compiled form of
            // a string switch; the equals check stops an unrelated command with a colliding hash
            // from running a branch.
            switch (cmd.hashCode()) {
                case -953853244:
                    if (cmd.equals("fabinternal")) {
                        // Exactly one argument is required. Example: "fabinternal.ab" stores "ab"
                        // as the custom characters and sets the icon type to 3; "fabinternal"
                        // alone or "fabinternal.a.b" leaves handled false.
                        if (parts.size() == 2) {
                            SharedPreferences.Editor ed = getPrefs().edit();
                            ed.putString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", (String) parts.get(1));
                            ed.putInt("dralalio.launcher.key.FAB_ICON_TYPE", 3);
                            // apply writes asynchronously; the new values are visible in this
                            // SharedPreferences instance right away, but the disk write may still
                            // be pending.
                            ed.apply();
                            handled = true;
                        }
                    }
                    break;
                case -934437708:
                    if (cmd.equals("resize")) {
                        // Requires two integer arguments; if either part fails toIntOrNull,
                        // nothing is changed and the command is unhandled. Example: "resize.5.96"
                        // sets 5 on the PricingConstants service and passes 96 to ResizeTask.
                        if (parts.size() == 3) {
                            Integer cells = StringsKt.toIntOrNull((String) parts.get(1));
                            if (cells != null) {
                                Integer px = StringsKt.toIntOrNull((String) parts.get(2));
                                if (px != null) {
                                    PricingConstants sizer = (PricingConstants) getKoin().rootScope.registry.resolve(null, ClassKeys.of(PricingConstants.class), null);
                                    TileActions host = (TileActions) getKoin().rootScope.registry.resolve(null, ClassKeys.of(TileActions.class), null);
                                    ((PricingConstantsImpl) sizer).setPrice(cells.intValue());
                                    // The trailing 3 passed to launch here and in the other
                                    // branches is a defaults bitmask standing for the two omitted
                                    // parameters, so these launches use the builder's default
                                    // start behaviour rather than the null placeholder argument.
                                    CoroutineBuilders.launch(lifecycleScope, null, new ResizeTask(this, host, px.intValue(), null), 3);
                                    handled = true;
                                }
                            }
                        }
                    }
                    break;
                case 1097202244:
                    if (cmd.equals("resizex")) {
                        // Accepts one or two arguments. Example: "resizex.4.l" gives cells 4 and
                        // showLabels true, "resizex.4.x" gives cells 4 and showLabels false and is
                        // still handled, and "resizex.a" fails parsing and stays unhandled.
                        if (2 <= parts.size() && parts.size() < 4) {
                            boolean showLabels = parts.size() == 3 && Intrinsics.areEqual(parts.get(2), "l");
                            Integer cells = StringsKt.toIntOrNull((String) parts.get(1));
                            if (cells != null) {
                                ResizeXTask activateMenu = new ResizeXTask(this, showLabels, cells.intValue(), null);
                                CoroutineBuilders.launch(lifecycleScope, null, activateMenu, 3);
                                handled = true;
                            }
                        }
                    }
                    break;
            }
        } else {
            // Exact-name commands; any normalized text with no dot that matches none of the cases
            // below leaves handled false.
            int hashCode = normalized.hashCode();
            switch (hashCode) {
                case -2056114370:
                    if (normalized.equals("snoozed")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new ServiceLookupTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case -2025114808:
                    if (normalized.equals("togglesearchfabinternal")) {
                        AppSearchPresenter y = getSettings().getPendingTransition();
                        // Flips the presenter's flag in memory first, then persists the new value
                        // under KEY_TOOLBAR, and only after that tells the activity, so the
                        // activity sees the updated flag when it reacts.
                        y.toolbarEnabled ^= true;
                        SharedPreferences.Editor editor = y.preferences.edit();
                        editor.putBoolean("KEY_TOOLBAR", y.toolbarEnabled);
                        editor.apply();
                        this.activity.onToolbarChanged();
                        handled = true;
                    }
                    break;
                case -1974286912:
                    if (normalized.equals("iconpackinfo")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new IconPackInfoTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case -1877385063:
                    if (normalized.equals("scalefont")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new ScaleFontTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case -1857640538:
                    if (normalized.equals("summary")) {
                        Intent batched = new Intent(ctx, BatchedNotificationsActivity.class);
                        ContextCompat.startActivity(ctx, batched, null);
                        handled = true;
                    }
                    break;
                case -1827744399:
                    if (normalized.equals("debugmedia")) {
                        getSettings().restoreParentScreen();
                        DiagnosticsReporter diag = this.diagnostics;
                        NotificationListener listener = ListenerHolder.get();
                        // With no active notification listener the dialog text becomes the string
                        // "null", because String.valueOf turns a null reference into that text.
                        Object mediaState = listener != null ? listener.debugData() : null;
                        DialogUtils.post(diag.getScope(), new LayoutCallbackTask("Media Debug Data", 2, String.valueOf(mediaState)));
                        handled = true;
                    }
                    break;
                case -1797522515:
                    if (normalized.equals("mydeviceisrooted")) {
                        // Shows the stored USE_LOCK_SCREEN_WORKAROUND value, defaulting to false,
                        // without changing it; the preferences come from the service registered
                        // under LockScreenStateHolder, cast to LockScreenActionHandler.
                        showToggleToast(PreferenceUtils.getBoolean(((LockScreenActionHandler) KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(LockScreenStateHolder.class), null)).getPreferences(), "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND", false));
                        handled = true;
                    }
                    break;
                case -1755250961:
                    if (normalized.equals("exportnldinternal")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new ExportNldTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case -1704462425:
                    if (normalized.equals("togglecloseappanimation")) {
                        // Shows the negation of BLOCK_APP_CLOSE_ANIMATION, so a stored true
                        // (animation blocked) is reported as disabled; nothing is written here.
                        showToggleToast(!PreferenceUtils.getBoolean(getPrefs(), "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false));
                        handled = true;
                    }
                    break;
                case -1578970781:
                    if (normalized.equals("refreshremoteconfig")) {
                        Object resolved = KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(RemoteConfig.class), null);
                        ((RemoteConfigImpl) resolved).setForceRefresh(true);
                        handled = true;
                    }
                    break;
                case -1481055421:
                    if (normalized.equals("showbackendsimilariconsinternal")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new HolderAwaitContinuation(this, null), 3);
                        handled = true;
                    }
                    break;
                case -1461887441:
                    if (normalized.equals("togglepreferexternal")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new RestorePurchaseTask(this), 3);
                        handled = true;
                    }
                    break;
                case -1409612528:
                    if (normalized.equals("arcade")) {
                        RemoteConfig remoteConfig = (RemoteConfig) getKoin().rootScope.registry.resolve(null, ClassKeys.of(RemoteConfig.class), null);
                        // The command is refused only when the remote flag equals Boolean.TRUE; a
                        // missing (null) or false flag lets the tile be built.
                        if (!Intrinsics.areEqual(((RemoteConfigImpl) remoteConfig).getFlag("disallow_arcade_game_secret_cmd"), Boolean.TRUE)) {
                            TileConfig tile = (TileConfig) getKoin().rootScope.registry.resolve(null, ClassKeys.of(TileConfig.class), null);
                            // The constructed BounceTile is not kept in any variable here, so
                            // anything it shows must happen from its constructor with the activity
                            // it receives.
                            new BounceTile(this.activity, tile.label, tile.icon, tile.badge, tile.color, tile.iconSize, tile.textSize, tile.rows, tile.columns);
                            handled = true;
                        } else {
                            // The duration value 1 is Toast.LENGTH_LONG; both outcomes count as
                            // handled, so the fallback dialog never appears for this command.
                            Toast.makeText(ctx, R.string.arcade_closed, 1).show();
                            handled = true;
                        }
                    }
                    break;
                case -1407919113:
                    if (normalized.equals("themecolorinternal")) {
                        getSettings().restoreParentScreen();
                        ColorConfig colorConfig = (ColorConfig) KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(ColorConfig.class), null);
                        SharedPreferences colorPrefs = colorConfig.prefs;
                        DialogHost dialogHost = colorConfig.dialogHost;
                        dralalio.launcher.theming.ContinuationDispatcher colors = colorConfig.colors;
                        // The picker is assembled from the ColorConfig's dialog host, colors and
                        // preferences, and its own dialog host is then cast to DialogManagerImpl
                        // to show the ThemeColorLambda-wrapped dialog.
                        ThemeColorPicker picker = new ThemeColorPicker(dialogHost, colors, colorPrefs);
                        DialogHost pickerHost = (DialogHost) picker.dialogHost;
                        ThemeColorLambda dialog = new ThemeColorLambda(20, picker);
                        ((DialogManagerImpl) pickerHost).showDialog(dialog);
                        handled = true;
                    }
                    break;
                case -1398058799:
                    if (normalized.equals("resetsimilarappscacheinternal")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new CacheRefreshCoroutine(this, null), 3);
                        handled = true;
                    }
                    break;
                case -1396403247:
                    if (normalized.equals("suppresssetlauncherprompt")) {
                        LauncherPromptManager ns = (LauncherPromptManager) (Tag) KoinContainer.get().rootScope
                            .registry.resolve(null, ClassKeys.of(Tag.class), null);
                        // Reads the current SUPPRESS_SET_LAUNCHER_PROMPT value, defaulting to
                        // false, and stores its negation, so repeating the command toggles the
                        // setting back and forth.
                        ns.setSuppressLauncherPrompt(!ns.getPrefs().getBoolean(
                            "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false));
                        handled = true;
                    }
                    break;
                case -1322221557:
                    if (normalized.equals("refreshcolors")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new DialogTaskHost(this, null), 3);
                        handled = true;
                    }
                    break;
                case -1217487446:
                    if (normalized.equals("hidden")) {
                        // Hides the overlay without restoring the parent screen first; the
                        // post-switch block restores it only when the current screen is unchanged.
                        getSettings().setOverlayVisible(false);
                        handled = true;
                    }
                    break;
                case -1053093346:
                    if (normalized.equals("restartactivity")) {
                        // The activity restarts itself here, so the toast and screen comparison
                        // that follow run while the restart is in progress.
                        this.activity.restartWithAnimation();
                        handled = true;
                    }
                    break;
                case -1008770331:
                    if (normalized.equals("orders")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new OrdersTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case -909874811:
                    if (normalized.equals("presshometosearch")) {
                        // Reports the stored PRESS_HOME_TO_SEARCH value, defaulting to false,
                        // without toggling it.
                        showToggleToast(PreferenceUtils.getBoolean(getPrefs(), "dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false));
                        handled = true;
                    }
                    break;
                case -902467678:
                    if (normalized.equals("signin")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new SignInTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case -793235045:
                    if (normalized.equals("applink")) {
                        getSettings().restoreParentScreen();
                        // Posted on this host's own dialog scope, which is why the share branch
                        // excludes the text "applink" from its prefix match.
                        DialogUtils.post(getScope(), new ThemeColorLambda(14, this));
                        handled = true;
                    }
                    break;
                case -759911050:
                    if (normalized.equals("installsource")) {
                        // On builds without isPlayBuild the command only shows the generic error
                        // toast, but still counts as handled.
                        if (BuildFlags.isPlayBuild) {
                            CoroutineBuilders.launch(lifecycleScope, null, new InstallSourceTask(this, null), 3);
                            handled = true;
                        } else {
                            Toast.makeText(ctx, ctx.getString(R.string.error_unknown), 0).show();
                            handled = true;
                        }
                    }
                    break;
                case -722568291:
                    if (normalized.equals("referral")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new RefreshContinuation(this, null), 3);
                        handled = true;
                    }
                    break;
                case -721534564:
                    if (normalized.equals("refreshaccountdata")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new RefreshAccountTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case -669312947:
                    if (normalized.equals("showprotipbundle")) {
                        ((OnboardingController2) (CoroutineDispatcherHolder) KoinContainer.get().rootScope
                            .registry.resolve(null, ClassKeys.of(CoroutineDispatcherHolder.class), null))
                            .showProBundle();
                        handled = true;
                    }
                    break;
                case -506638415:
                    if (normalized.equals("checklinks")) {
                        getSettings().restoreParentScreen();
                        DiagnosticsReporter diag = this.diagnostics;
                        // Builds without isExternalBuild get a fixed message dialog; only external
                        // builds query the platform's domain verification state for this package.
                        if (!BuildFlags.isExternalBuild) {
                            DialogUtils.post(diag.getScope(), LinkMessages.INSTANCE);
                        } else {
                            Class mgrClass = PlatformApi.domainVerificationManagerClass();
                            ActivityHost act = diag.context;
                            DomainVerificationUserState state = PlatformApi.getDomainVerificationUserState(
                                PlatformApi.asDomainVerificationManager(ContextCompat.getSystemService(act, mgrClass)),
                                act.getPackageName());
                            // A null user state gets its own fixed message instead of the host
                            // list.
                            if (state == null) {
                                DialogUtils.post(diag.getScope(), LinkStateMessages.INSTANCE);
                            } else {
                                Map hosts = state.getHostToStateMap();
                                // LinkedHashMap keeps the iteration order of the platform's host
                                // map, and mapCapacity sizes it from the host count so it need not
                                // grow while filling.
                                Map readable = new LinkedHashMap(KotlinHelpers.mapCapacity(hosts.size()));
                                Iterator it = hosts.entrySet().iterator();
                                while (it.hasNext()) {
                                    Map.Entry entry = (Map.Entry) it.next();
                                    Object value = entry.getValue();
                                    Integer code = (Integer) value;
                                    // Maps the platform state codes to text: 2 is "verified", 1 is
                                    // "selected but unapproved", 0 is "unapproved", and any other
                                    // value, including null, is shown through String.valueOf, so a
                                    // code of 3 appears as "3".
                                    String text = code == null || code.intValue() != 2
                                        ? (code != null && code.intValue() == 1
                                            ? "selected but unapproved"
                                            : (code != null && code.intValue() == 0
                                                ? "unapproved"
                                                : String.valueOf(entry.getValue())))
                                        : "verified";
                                    readable.put(entry.getKey(), text);
                                }
                                DialogUtils.post(diag.getScope(), new ThemeColorLambda(25, readable));
                            }
                        }
                        handled = true;
                    }
                    break;
                case -438831353:
                    if (normalized.equals("removepopupwidgets")) {
                        FeedRepository store = (FeedRepository) this.settingsStore.getValue();
                        // Launched on the FeedRepository's own context rather than the activity
                        // lifecycle scope, so the removal is not cancelled together with this
                        // activity's scope.
                        CoroutineBuilders.launch(store.context, null, new RemovePopupWidgetsTask(store, null), 3);
                        handled = true;
                    }
                    break;
                case -437885235:
                    if (normalized.equals("internalniagaraid")) {
                        getSettings().restoreParentScreen();
                        DiagnosticsReporter diag = this.diagnostics;
                        CharSequence titleRes = diag.context.getText(R.string.dialog_get_niagarald_uuid);
                        Object loc = KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(AlarmWorker.class), null);
                        // The AlarmWorker service is used through AlarmSyncable to read the
                        // location state; a missing state or missing uuid both show the text
                        // "none".
                        LocationState locState = ((AlarmSyncable) loc).getLocationState();
                        String idText = "none";
                        if (locState != null) {
                            UUID uuid = locState.uuid;
                            idText = uuid != null ? uuid.toString() : "none";
                        }
                        DialogUtils.post(diag.getScope(), new LayoutCallbackTask(titleRes, 2, idText));
                        handled = true;
                    }
                    break;
                case -416447130:
                    if (normalized.equals("screenshot")) {
                        Object marker = KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(SecondaryMarker.class), null);
                        new ScreenshotLauncher(this.activity, (SecondaryMarker) marker);
                        handled = true;
                    }
                    break;
                case -395806481:
                    if (normalized.equals("toggleiaautocorrect")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new IaToggleTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case -323401733:
                    if (normalized.equals("migrationprogress")) {
                        getSettings().restoreParentScreen();
                        DiagnosticsReporter diag = this.diagnostics;
                        SharedPreferences prefs = diag.getPreferences();
                        // Example: with 5 stored under VERSION_NAME the dialog reads "App Version:
                        // 1102" on one line and "Migration Version: 5" on the next; with nothing
                        // stored the second value is 0.
                        int version = prefs.getInt("dralalio.launcher.key.VERSION_NAME", 0);
                        StringBuilder sb = new StringBuilder("App Version: ");
                        // The app version shown is this fixed literal, not a value read from the
                        // package or preferences.
                        sb.append(1102);
                        sb.append("\nMigration Version: ");
                        sb.append(version);
                        String versionText = sb.toString();
                        DialogUtils.post(diag.getScope(), new LayoutCallbackTask("Migration Progress", 2, versionText));
                        handled = true;
                    }
                    break;
                case -256474311:
                    if (normalized.equals("toggleiaautoreplace")) {
                        // Launches the same task type as toggleiaautocorrect with the same
                        // arguments, so both commands start identical work.
                        CoroutineBuilders.launch(lifecycleScope, null, new IaToggleTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case -245877110:
                    if (normalized.equals("checkvibration")) {
                        getSettings().restoreParentScreen();
                        ViewGroup root = this.activity.overlayContainer();
                        DiagnosticsReporter diag = this.diagnostics;
                        // The service registered under HomeState is cast to HapticManager and
                        // supplies both the vibrator and the view-based availability check.
                        HapticManager haptic = (HapticManager) KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(HomeState.class), null);
                        // ask the vibrator for support of effect 2 first, fall back to the view check
                        Boolean vibrationResult;
                        // The vibrator is asked only when hapticsAvailable and isPlayBuild are
                        // both set; in every other case the result stays null and the view check
                        // decides.
                        if (!BuildFlags.hapticsAvailable) {
                            vibrationResult = Boolean.FALSE;
                        } else if (BuildFlags.isPlayBuild) {
                            Vibrator vibrator = haptic.vibrator;
                            if (vibrator != null) {
                                int[] support = vibrator.areEffectsSupported(new int[]{2});
                                if (support.length == 1) {
                                    int value = support[0];
                                    // Vibrator.areEffectsSupported reports 1 for supported and 2
                                    // for unsupported; any other value, such as 0 for unknown,
                                    // leaves the result null so the view check is used.
                                    if (value == 1) {
                                        vibrationResult = Boolean.TRUE;
                                    } else if (value == 2) {
                                        vibrationResult = Boolean.FALSE;
                                    } else {
                                        vibrationResult = null;
                                    }
                                } else {
                                    vibrationResult = null;
                                }
                            } else {
                                vibrationResult = null;
                            }
                        } else {
                            vibrationResult = null;
                        }
                        Object supported = null;
                        if (vibrationResult == null) {
                            // Only a true result from the view check is carried forward; a false
                            // result leaves supported null, which maps to the unknown string
                            // below.
                            Boolean viewResult = haptic.checkHapticAvailability(root);
                            if (viewResult) {
                                supported = viewResult;
                            }
                        } else {
                            supported = vibrationResult;
                        }
                        int statusRes;
                        if (Intrinsics.areEqual(supported, Boolean.TRUE)) {
                            statusRes = R.string.haptics_supported_yes;
                        } else if (Intrinsics.areEqual(supported, Boolean.FALSE)) {
                            statusRes = R.string.haptics_supported_no;
                        } else {
                            // Unreachable for Boolean values, since supported can only be TRUE,
                            // FALSE or null; it is the exhaustive-branch guard.
                            if (supported != null) throw new NoWhenBranchMatchedException();
                            statusRes = R.string.haptics_supported_unknown;
                        }
                        DialogUtils.post(diag.getScope(), new IndexPredicate(statusRes, 11));
                        handled = true;
                    }
                    break;
                case -238853636:
                    if (normalized.equals("websearch")) {
                        getSettings().restoreParentScreen();
                        Object resolved = KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(WebSearchLauncher.class), null);
                        ((WebSearchLauncher) resolved).open();
                        handled = true;
                    }
                    break;
                case -151148932:
                    if (normalized.equals("usageid")) {
                        getSettings().restoreParentScreen();
                        DiagnosticsReporter diag = this.diagnostics;
                        DialogUtils.post(diag.getScope(), new DebugActions(diag, 1));
                        handled = true;
                    }
                    break;
                case -37465825:
                    if (normalized.equals("refreshicons")) {
                        ShortcutFactory2 migration = (ShortcutFactory2) this.suppressPrompt.getValue();
                        // refreshicons, refreshnames and ba all drive the same lazily built
                        // ShortcutFactory2 and differ only in the MigrationCallback scope passed:
                        // all icons, all labels, or all app properties.
                        migration.startTask(MigrationCallback.ALL_ICONS);
                        handled = true;
                    }
                    break;
                case -32910003:
                    if (normalized.equals("refreshnames")) {
                        ShortcutFactory2 migration = (ShortcutFactory2) this.suppressPrompt.getValue();
                        migration.startTask(MigrationCallback.ALL_LABELS);
                        handled = true;
                    }
                    break;
                case -514019:
                    if (normalized.equals("externalcheck")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new SuspendedWaiter(this), 3);
                        handled = true;
                    }
                    break;
                case 3135:
                    if (normalized.equals("ba")) {
                        ShortcutFactory2 migration = (ShortcutFactory2) this.suppressPrompt.getValue();
                        migration.startTask(MigrationCallback.APP_ALL_PROPERTIES);
                        handled = true;
                    }
                    break;
                case 3079651:
                    if (normalized.equals("demo")) {
                        ((ClockDisplay) this.demo.getValue()).updateHourCode();
                        handled = true;
                    }
                    break;
                case 21116443:
                    if (normalized.equals("onboarding")) {
                        ((OnboardingState) this.onboarding.getValue()).setOnboardingShown(true);
                        handled = true;
                    }
                    break;
                case 36854268:
                    if (normalized.equals("googlequicksearch")) {
                        FabIconController fab = getSettings().getParentScreen().getFabController();
                        // Creates shortcut item type 4 through the FAB controller's inflater and
                        // appends it to the first list feed of the launcher state, cast to
                        // FeedRepository.
                        AssistantShortcutItem shortcut = fab.layoutInflater.createItem(4);
                        ((FeedRepository) fab.launcherState).firstListFeed.add(shortcut);
                        handled = true;
                    }
                    break;
                case 101444814:
                    if (normalized.equals("workinternal")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new ServiceInjectContinuation(this, null), 3);
                        handled = true;
                    }
                    break;
                case 110541305:
                    if (normalized.equals("token")) {
                        getSettings().restoreParentScreen();
                        DiagnosticsReporter diag = this.diagnostics;
                        File dataDir = new File(diag.context.getFilesDir(), "niagarald_data");
                        String contents;
                        try {
                            // Any exception while reading the file, including a missing file, is
                            // logged and turns into no dialog at all, yet the command still counts
                            // as handled.
                            contents = DensityUtils.readText(dataDir);
                        } catch (Exception exc) {
                            AnalyticsLogger.logError(diag.getLogger(), exc);
                            contents = null;
                        }
                        if (contents != null) {
                            DialogUtils.post(diag.getScope(), new LayoutCallbackTask("Token", 2, contents));
                        }
                        handled = true;
                    }
                    break;
                case 127758529:
                    if (normalized.equals("weathertime")) {
                        getSettings().restoreParentScreen();
                        DiagnosticsReporter diag = this.diagnostics;
                        DialogUtils.post(diag.getScope(), new DebugActions(diag, 2));
                        handled = true;
                    }
                    break;
                case 177588420:
                    if (normalized.equals("restorepurchases")) {
                        ((FeatureFlagsImpl) this.purchases.getValue()).refreshPurchases();
                        handled = true;
                    }
                    break;
                case 374616951:
                    if (normalized.equals("hapticsplayground")) {
                        getSettings().restoreParentScreen();
                        Object haptics = KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(HomeState.class), null);
                        ((HapticManager) haptics).applyVibration(getScope());
                        handled = true;
                    }
                    break;
                case 509309975:
                    if (normalized.equals("surveyinternal")) {
                        ConfigRegistry surveyLoader = (ConfigRegistry) this.surveyService.getValue();
                        // A new SurveyPresenter is created on every invocation, bound to this
                        // host's lifecycle scope, and the survey task runs in the presenter's own
                        // scope.
                        SurveyPresenter surveyStore = surveyLoader.create(this.lifecycleScope);
                        CoroutineBuilders.launch(surveyStore.scope, null, new SurveyTask(surveyStore, null), 3);
                        handled = true;
                    }
                    break;
                case 608476939:
                    if (normalized.equals("dumpusageoflastweekinternal")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new FlowCollectJob(this), 3);
                        handled = true;
                    }
                    break;
                case 742841206:
                    if (normalized.equals("uploadiconsinternal")) {
                        OneTimeWorkRequest oneTime = new OneTimeWorkRequest.Builder(CustomIconUploadWorker.class).build();
                        // With ExistingWorkPolicy.KEEP, a request under
                        // "CustomIconUploadWork.OneTime" that is still pending or running keeps
                        // the new request from being enqueued, so repeating the command quickly
                        // starts no second upload.
                        WorkManager.getInstance(this.activity).enqueueUniqueWork(
                            "CustomIconUploadWork.OneTime", ExistingWorkPolicy.KEEP, Collections.singletonList(oneTime));
                        handled = true;
                    }
                    break;
                case 803069729:
                    if (normalized.equals("analyticsid")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new StateCollectContinuation(this), 3);
                        handled = true;
                    }
                    break;
                case 869085183:
                    if (normalized.equals("installationtoken")) {
                        getSettings().restoreParentScreen();
                        // Only schedules work through the diagnostics reporter; any dialog or
                        // result display happens there.
                        this.diagnostics.scheduleWork();
                        handled = true;
                    }
                    break;
                case 871987195:
                    if (normalized.equals("nextalarminternal")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new AlarmNextTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case 926043610:
                    if (normalized.equals("showapptagsinternal")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new IconStateContinuation(this, null), 3);
                        handled = true;
                    }
                    break;
                case 1025385218:
                    if (normalized.equals("crashid")) {
                        getSettings().restoreParentScreen();
                        // Restores the parent screen first, then delegates to the reporter, which
                        // may post its own dialog.
                        this.diagnostics.logUserId();
                        handled = true;
                    }
                    break;
                case 1069844072:
                    if (normalized.equals("dumpneinternal")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new NeDumpTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case 1098168578:
                    if (normalized.equals("clearlocation")) {
                        Object clearer = KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(SettingsSource.class), null);
                        ((WeatherPrefs) clearer).clearLocation();
                        handled = true;
                    }
                    break;
                case 1102130536:
                    if (normalized.equals("debugfontscale")) {
                        Object scaler = KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(AppComponentProvider.class), null);
                        // Both printed values come from the same scaled.scale field. Example: a
                        // scale of 1.0f gives "primary: 1.00, uppercase: 1.00"; String.format uses
                        // the default locale, so some locales print a comma as the decimal
                        // separator.
                        ScaledTypeface scaled = ((FontManager) scaler).fontSet.scale(true, false);
                        StringBuilder sb = new StringBuilder("primary: ");
                        Object[] scaleValue = {Float.valueOf(scaled.scale)};
                        sb.append(String.format("%.2f", Arrays.copyOf(scaleValue, scaleValue.length)));
                        sb.append(", uppercase: ");
                        Object[] scaleValue2 = {Float.valueOf(scaled.scale)};
                        sb.append(String.format("%.2f", Arrays.copyOf(scaleValue2, scaleValue2.length)));
                        Toast.makeText(ctx, sb.toString(), 0).show();
                        handled = true;
                    }
                    break;
                case 1152977669:
                    if (normalized.equals("showonboardingtipbundle")) {
                        Object controller = KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(CoroutineDispatcherHolder.class), null);
                        ((OnboardingController2) controller).showOnboardingBundle();
                        handled = true;
                    }
                    break;
                case 1187574900:
                    if (normalized.equals("seticonpack")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new ModelRefreshTask(this), 3);
                        handled = true;
                    }
                    break;
                case 1253778200:
                    if (normalized.equals("showtodaysagendainternal")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new TodaysAgendaTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case 1272354024:
                    if (normalized.equals("notifications")) {
                        getSettings().restoreParentScreen();
                        Object tileHost = KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(NotificationController.class), null);
                        NotificationController.Companion.launchSelf((NotificationController) tileHost);
                        handled = true;
                    }
                    break;
                case 1309909765:
                    if (normalized.equals("showmostusedappstagsinternal")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new MostUsedTagsTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case 1407860785:
                    if (normalized.equals("uploadusagereportinternal")) {
                        OneTimeWorkRequest oneTime = new OneTimeWorkRequest.Builder(UsageReportUploadWorker.class).build();
                        // Same KEEP rule as the icon upload, under its own unique name, so the two
                        // uploads never block each other.
                        WorkManager.getInstance(this.activity).enqueueUniqueWork(
                            "UsageReportUploadWork.OneTime", ExistingWorkPolicy.KEEP, Collections.singletonList(oneTime));
                        handled = true;
                    }
                    break;
                case 1483635818:
                    if (normalized.equals("prointernal")) {
                        PurchaseUiManager purchases = (PurchaseUiManager) this.purchases.getValue();
                        FeatureFlagsImpl promoFlags = (FeatureFlagsImpl) purchases;
                        // Flips the pending-promo flag, then shows its new value, then opens the
                        // purchase screen with Feature.UNKNOWN, so the toast reports the state the
                        // purchase screen will see.
                        promoFlags.setHasPendingPromo(!promoFlags.getHasPendingPromo());
                        showToggleToast(promoFlags.getHasPendingPromo());
                        PurchaseUiManager purchases2 = (PurchaseUiManager) this.purchases.getValue();
                        ((FeatureFlagsImpl) purchases2).showPurchaseScreen(null, Feature.UNKNOWN);
                        handled = true;
                    }
                    break;
                case 1659362487:
                    if (normalized.equals("linkinternal")) {
                        getSettings().restoreParentScreen();
                        this.diagnostics.showLinkDialog();
                        handled = true;
                    }
                    break;
                case 1753355783:
                    if (normalized.equals("legacycalendar")) {
                        // Reports the stored CALENDAR_OPEN_DIRECTLY value, defaulting to false,
                        // without toggling it.
                        showToggleToast(PreferenceUtils.getBoolean(getPrefs(), "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false));
                        handled = true;
                    }
                    break;
                case 1846305245:
                    if (normalized.equals("newyear")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new ConfigHolderLoader(this), 3);
                        handled = true;
                    }
                    break;
                case 1853157223:
                    if (normalized.equals("morningmode")) {
                        getSettings().restoreParentScreen();
                        Object morningMode = KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(MorningModeManager.class), null);
                        ((MorningModeManager) morningMode).requestMorningMode(lifecycleScope);
                        handled = true;
                    }
                    break;
                case 2036114922:
                    if (normalized.equals("dumpusageinternal")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new UsageDumpTask(this, null), 3);
                        handled = true;
                    }
                    break;
                case 2088279153:
                    if (normalized.equals("signout")) {
                        CoroutineBuilders.launch(lifecycleScope, null, new SignOutTask(this, null), 3);
                        handled = true;
                    }
                    break;
            }
        }

        // After a handled command the parent screen is restored only if the command left the
        // current screen unchanged; a command that moved to a new screen keeps it. Then a short
        // confirmation toast is shown.
        if (handled) {
            if (Intrinsics.areEqual(previousScreen, getSettings().getCurrentScreen())) {
                getSettings().restoreParentScreen();
            }
            Toast.makeText(this.activity, "\uD83D\uDCA1", 0).show();
            return handled;
        } else if (disabled) {
            // Reached only for unhandled commands when disabled is set; the dialog receives the
            // raw command text as given, not the normalized form.
            DialogUtils.post(getScope(), new SecretCommandAction(command, 6));
            return handled;
        }
        return handled;
    }

    /**
     * Shared feedback for toggle-style commands; the value passed is what gets reported, so
     * callers decide whether it is the stored state or its negation.
     */
    public final void showToggleToast(boolean enabled) {
        Context ctx = this.context;
        String label;
        if (enabled) {
            label = "✅ " + ctx.getString(R.string.state_enabled);
        } else {
            label = "❌ " + ctx.getString(R.string.state_disabled);
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(ctx, label, 0).show();
    }

    /**
     * Entry point for commands that arrive with an optional hash. Only an exact hash match skips
     * the confirmation dialog; a null hash, or any mismatch, always shows it.
     */
    public final void dispatchCommand(String command, Integer expectedHash) {
        // --- normalize: lowercase, collapse whitespace/dashes to single spaces ---
        String collapsed = Pattern.compile("(\\s|-)+").matcher(command.toLowerCase(Locale.ROOT))
            .replaceAll(" ");

        // The stored id makes the hash specific to this installation, so a hash produced for one
        // installation does not match on another.
        if (expectedHash != null) {
            // Compute hash of (command, persistedId) pair
            String persisted = getPrefs().getString(
                "dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", null);
            if (persisted == null) {
                // First time: generate a random id and persist it
                String freshId = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", freshId);
                editor.apply();
                persisted = freshId;
            }
            // The hash covers the original command text, not the collapsed form. Objects.hash
            // computes 31 * (31 + command.hashCode()) + persisted.hashCode() with int overflow, so
            // "Scale Font" and "scale font" give different hashes.
            int pairHash = Objects.hash(command, persisted);
            if (pairHash == expectedHash.intValue()) {
                // Hash matches: skip confirmation, run directly
                executeCommand(collapsed, true);
                return;
            }
        }
        // Otherwise show the confirmation dialog
        DialogUtils.post(getScope(), new SettingsTask(collapsed, 25, this));
    }

    /** The backend's similar-apps service (SimilarAppsRepository), which the "showbackendsimilariconsinternal" command waits on. */
    public final SimilarAppsRepository getAwaitBlock() {
        // Resolved from the root scope on every call instead of through a LazyValue field, so each
        // caller gets whatever the registry holds at that moment.
        return (SimilarAppsRepository) KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(SimilarAppsRepository.class), null);
    }
}
