/*
 * Connects the launcher to the Sesame bridge library, deciding when its promotion and permission
 * prompts appear, building those dialogs, and switching the bridge on or off. The constructor
 * hands this object to DelayUtils.observe with the checker, to the onboarding model through
 * connectionListener, and to the preferences as a change listener. Shortcuts coming from Sesame
 * are wrapped in SesameShortcutAction objects, cached by shortcut id in an LRU and numbered from
 * an atomic counter. Two flags hold connection state: integrationEnabled is set by
 * updateConnection, and isConnected is set by the bridge's onConnect and onDisconnect callbacks.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import kotlinx.coroutines.channels.BufferOverflow;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper implements SesameInitOnComplete, FontSettingsListener, VersionedSource, SharedPreferences.OnSharedPreferenceChangeListener, ThreadService {
    public final ChatRepository promptController;
    public final BroadcastListener dispatcher;
    public final DialogHost taskRunner;
    public final Database database;
    public final LazyValueBox settings;
    public final Context context;
    public final ActionRepository sesameChecker;
    public final PurchaseUiManager deviceInfo;
    public final SharedPreferences prefs;
    public final ItemPairWithHost shortcutConfig;
    public final ActivityRouter events;
    public final FontUpdater eventFlow;
    public final ProPromotionTask connectionListener;
    public final ProviderWrapper iconCache;
    public final AtomicInteger idCounter;
    /** The launcher's installed apps, whose recent shortcuts Sesame is asked for (the shortcut picker's). */
    public final AppRepositoryImpl appRepository;
    /**
     * Last readiness value computed by updateConnection, the only method here that writes it; a
     * change in this value is what triggers BridgeManager.init or disconnect.
     */
    public boolean integrationEnabled;
    /**
     * Set by onConnect and cleared by onDisconnect; isEnabled needs it, but hasIntegrationState
     * does not read it.
     */
    public boolean isConnected;
    public static final ItemMapperCompanion Companion = new ItemMapperCompanion();

    public ItemMapper(@NotNull ImageLoader onboardingModel, @NotNull ChatRepository promptController, @NotNull BroadcastListener dispatcher, @NotNull DialogHost taskRunner, @NotNull Database database, @NotNull LazyValueBox settings, @NotNull Context context, @NotNull ActionRepository sesameChecker, @NotNull PurchaseUiManager deviceInfo, @NotNull SharedPreferences prefs, @NotNull ItemPairWithHost shortcutConfig) {
        this.promptController = promptController;
        this.dispatcher = dispatcher;
        this.taskRunner = taskRunner;
        this.database = database;
        this.settings = settings;
        this.context = context;
        this.sesameChecker = sesameChecker;
        this.deviceInfo = deviceInfo;
        this.prefs = prefs;
        this.shortcutConfig = shortcutConfig;
        // BufferOverflow.DROP_OLDEST means that when the buffer is full, the oldest buffered value
        // is discarded instead of the sender suspending; eventFlow wraps this same object.
        this.events = ExecutorFactory.create(0, 1, BufferOverflow.DROP_OLDEST, 1);
        this.eventFlow = new FontUpdater(this.events);
        this.connectionListener = new ProPromotionTask(this);
        // getValue is cast to LruCache in resolveShortcut and onSharedPreferenceChanged, so it
        // must yield one.
        this.iconCache = new ProviderWrapper(ExecutorType.IO);
        this.idCounter = new AtomicInteger(0);
        this.appRepository = new AppRepositoryImpl(onboardingModel);
        // These registrations come after every field is assigned, so any callback they trigger
        // sees a fully built object.
        DelayUtils.observe(this.sesameChecker, this);
        onboardingModel.addItem(this.connectionListener);
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final boolean shouldShow(@NotNull LauncherEvent event) {
        boolean z;
        switch (event) {
            case SESAME_PRO_PROMOTION:
                z = this.connectionListener.connected && !this.prefs.getBoolean("dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false) && !((FeatureFlags) this.sesameChecker).isPremium();
                break;
            case SESAME_PERMISSION_PROMPT:
                z = this.connectionListener.connected && !this.prefs.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false) && ((FeatureFlags) this.sesameChecker).isPremium();
                break;
            default:
                throw new SwitchCaseException(event);
        }
        return z;
    }

    /**
     * Writes the key read by shouldShow and updateConnection, but does not call updateConnection,
     * so the bridge state only follows on a later updateConnection or onConfigChanged. This key
     * also does not trigger the cache eviction in onSharedPreferenceChanged.
     */
    public final void setPermissionSeen(boolean seen) {
        PreferenceUtils.putBoolean(this.prefs, "dralalio.launcher.key.SESAME_PERMISSION_SEEN", seen);
    }

    public final void showPermissionPrompt() {
        this.promptController.show(LauncherEvent.SESAME_PERMISSION_PROMPT, this);
    }

    public final boolean isEnabled() {
        return this.integrationEnabled && this.isConnected && ((FeatureFlags) this.sesameChecker).isPremium();
    }

    @Override
    @NotNull
    public final TextItem createDialog(@NotNull LauncherEvent event, @NotNull PromptOwner style) {
        int titleRes;
        switch (event) {
            case SESAME_PRO_PROMOTION:
                titleRes = R.string.sesame_pro_promotion_title;
                break;
            case SESAME_PERMISSION_PROMPT:
                titleRes = R.string.sesame_integration_enable;
                break;
            default:
                throw new SwitchCaseException(event);
        }
        return Hashing.create(style.host, style, titleRes, null, R.string.button_more, null, R.drawable.ic_ip_app_ninja_sesame_app_edge, null, new PromptBuilder15(23, this), 212);
    }

    /**
     * The method acts only when readiness changes, so repeated calls in the same state do not
     * re-initialise the bridge. For example, the first call with all three conditions true runs
     * init, a second identical call does nothing, and a later call after premium is lost runs
     * disconnect.
     */
    public final void updateConnection() {
        boolean ready = this.connectionListener.connected && ((FeatureFlags) this.sesameChecker).isPremium() && this.prefs.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false);
        if (ready != this.integrationEnabled) {
            this.integrationEnabled = ready;
            if (ready) {
                BridgeManager.init(this.context, this);
            } else {
                BridgeManager.disconnect(this.context);
            }
        }
    }

    @Nullable
    public final SesameShortcutAction resolveShortcut(@NotNull SesameShortcut sesameShortcut) {
        String str = sesameShortcut.id;
        if (str != null) {
            ProviderWrapper providerWrapper = this.iconCache;
            LruCache lru = (LruCache) providerWrapper.getValue();
            SesameShortcutAction action = (SesameShortcutAction) ((LruCache) lru).get(str);
            if (action != null) {
                return action;
            }
            action = new SesameShortcutAction(sesameShortcut, this.idCounter.incrementAndGet(), this, this.shortcutConfig.first, this.shortcutConfig.second);
            lru = (LruCache) providerWrapper.getValue();
            ((LruCache) lru).put(sesameShortcut.id, action);
            return action;
        }
        return null;
    }

    @Override
    public final void onConfigChanged(@NotNull DevicesChangedEvent event) {
        showPermissionPrompt();
        this.promptController.show(LauncherEvent.SESAME_PRO_PROMOTION, this);
        updateConnection();
    }

    /**
     * Premium and integration state are read now, on the calling thread, and passed as fixed
     * values to the posted builder rather than read when it runs.
     */
    public final void refreshIcons(boolean clearCache, @NotNull WeakReference shortcutViews) {
        boolean integrationState = hasIntegrationState();
        boolean premium = ((FeatureFlags) this.sesameChecker).isPremium();
        DialogUtils.post(this.taskRunner, new SesameIntegrationDialogBuilder(this, premium, integrationState, clearCache, shortcutViews));
    }

    @Override
    public final void onConnect() {
        ConnectionLog.INSTANCE.log("onConnect");
        this.isConnected = true;
    }

    @Override
    public final void onDisconnect() {
        ConnectionLog.INSTANCE.log("onDisconnect");
        this.isConnected = false;
    }

    @Override
    public final void onSharedPreferenceChanged(@NotNull SharedPreferences preferences, @Nullable String key) {
        boolean shouldClearCache = true;
        if (!Intrinsics.areEqual(key, "dralalio.launcher.key.SYSTEM_STATE")) {
            shouldClearCache = Intrinsics.areEqual(key, "dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH");
        }
        if (shouldClearCache) {
            ((LruCache) this.iconCache.getValue()).evictAll();
        }
    }

    /**
     * Unlike isIntegrationReady, this ignores isConnected. The BridgeManager query comes last, so
     * it is skipped whenever a local check already fails.
     */
    public final boolean hasIntegrationState() {
        boolean z = true;
        if (!(this.integrationEnabled && ((FeatureFlags) this.sesameChecker).isPremium() && BridgeManager.queryIntegrationEnabled(this.context))) {
            z = false;
        }
        return z;
    }

    public final boolean isIntegrationReady() {
        return isEnabled() && BridgeManager.queryIntegrationEnabled(this.context);
    }
}
