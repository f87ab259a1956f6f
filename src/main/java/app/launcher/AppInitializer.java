/*
 * Builds the launcher's startup graph in one constructor. It prepares lazily built helpers and
 * starts background loaders on the IO dispatcher. It then blocks until the settings store exists
 * and files that store and this object as singletons in the Koin registry, before the root scope
 * resolves anything else. With components resolved, it fills the shared SyncScope's home screen,
 * search presenter and music section. It then uses the stored version and fresh-install check to
 * either show the first-start screen or call setUpLauncher, and ends with follow-up coroutine
 * work, a statistics event and an optional database cleanup.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.content.SharedPreferences;

import org.koin.core.registry.InstanceRegistry;

import java.util.List;

public final class AppInitializer implements MigrationHost {
    /**
     * 30 days × 24 h × 3600 s × 1000 ms = 2,592,000,000 ms, compared with the time since the last
     * stored database cleanup.
     */
    private static final long THIRTY_DAYS_MILLIS = 2592000000L;
    public static final CompanionHelper Companion = new CompanionHelper();
    /**
     * SYNCHRONIZED mode takes a lock on first getValue, so concurrent first reads build one
     * instance; read only on a fresh install, to turn consent off.
     */
    public final Lazy consentLazy$delegate;
    /**
     * Read only when the last cleanup is older than 30 days, so the database parts are not built
     * otherwise.
     */
    public final Lazy databaseLazy$delegate;
    /**
     * Read in setUpLauncher to get the shortcut refresher's parts.
     */
    public final Lazy syncLazy$delegate;
    public final BitmapCaches bitmapCaches;

    public AppInitializer(Context context) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each LazyInitializer gets this object and an index choosing what it builds; nothing is
        // built until getValue.
        this.consentLazy$delegate = KotlinHelpers.lazy(mode, new LazyInitializer(this, 0));
        this.databaseLazy$delegate = KotlinHelpers.lazy(mode, new LazyInitializer(this, 1));
        this.syncLazy$delegate = KotlinHelpers.lazy(mode, new LazyInitializer(this, 2));
        KotlinHelpers.lazy(mode, new LazyInitializer(this, 3));

        ImageScope appScope = DensityUtils.getInstance();
        // All four loaders run on the IO dispatcher, keeping their blocking work off the thread
        // running this constructor.
        CoroutineDispatcher io = Dispatchers.getIO();

        // Background loaders; the user data loader waits on the context loader
        Job constantsJob = KotlinHelpers.launch(appScope, io, 0, new SuspendAction(null), 2);
        Job contextJob = KotlinHelpers.launch(appScope, io, 0, new StartupContextLoader(context, null), 2);
        Job databaseJob = KotlinHelpers.launch(appScope, io, 0, new DatabaseOpenLoader(context, null), 2);
        Job userDataJob = KotlinHelpers.launch(appScope, io, 0, new UserDataLoader(context, contextJob, null), 2);

        // The caches receive the job handles, not loaded data, so the loaders may still be running
        // when this is built.
        this.bitmapCaches = new BitmapCaches(context, constantsJob, contextJob, databaseJob, userDataJob);

        // runBlocking holds this thread until ServiceSetup yields the store, so nothing below runs
        // without it.
        SettingsStore settings = (SettingsStore) KotlinHelpers.runBlocking(StoreKeys.SETTINGS, new ServiceSetup(this, null));

        // Register the settings store as a singleton, under its own key and every secondary key
        // (Koin's koin.declare, whose reified form Java can't call: its root-scope definition filed with saveMapping)
        KoinScope scope = KoinContainer.get();
        // Mappings are written straight into the instance registry rather than through a loaded
        // module.
        InstanceRegistry map = scope.koin.getInstanceRegistry();
        scope.rootScope.scope.getScopeQualifier();
        KeyQualifier standard = KeyMode.STANDARD;
        // The definition's lambda wraps the settings instance already built above.
        DispatchLambda initLambda = new DispatchLambda(0, settings);
        ClassReference key = ClassKeys.of(SettingsStore.class);
        Binding binding = new Binding(key, initLambda, 3);
        Binding2 binding2 = new Binding2(binding);
        // The first argument true lets an existing mapping be overridden (Koin's allowOverride),
        // so a repeat registration replaces instead of failing.
        map.saveMapping(true, KeyBuilder.keyOf(key, null, standard), binding2, false);
        // Each secondary type in bindings gets the same factory, so any of those keys resolves to
        // the one instance.
        for (ClassReference componentKey : (List<ClassReference>) binding.bindings) {
            map.saveMapping(true, KeyBuilder.keyOf(componentKey, null, standard), binding2, false);
        }

        // Register this initializer the same way
        KoinScope scope2 = KoinContainer.get();
        InstanceRegistry map2 = scope2.koin.getInstanceRegistry();
        scope2.rootScope.scope.getScopeQualifier();
        // Same pattern, wrapping this object so later lookups of AppInitializer return the
        // instance still under construction.
        DispatchLambda initLambda2 = new DispatchLambda(1, this);
        ClassReference key2 = ClassKeys.of(AppInitializer.class);
        Binding binding3 = new Binding(key2, initLambda2, 3);
        Binding2 binding4 = new Binding2(binding3);
        map2.saveMapping(true, KeyBuilder.keyOf(key2, null, standard), binding4, false);
        for (ClassReference componentKey2 : (List<ClassReference>) binding3.bindings) {
            map2.saveMapping(true, KeyBuilder.keyOf(componentKey2, null, standard), binding4, false);
        }

        // Resolving these eagerly creates the instances
        KoinContainer.get().rootScope.get(null, ClassKeys.of(ShortcutController.class), null);
        KoinContainer.get().rootScope.get(null, ClassKeys.of(SearchComponent.class), null);
        KoinContainer.get().rootScope.get(null, ClassKeys.of(CalendarEventSource.class), null);
        KoinContainer.get().rootScope.get(null, ClassKeys.of(ActivityController.class), null);
        KoinContainer.get().rootScope.get(null, ClassKeys.of(SynchronizedCallbackHandler.class), null);
        KoinContainer.get().rootScope.get(null, ClassKeys.of(TaskTracker.class), null);
        KoinContainer.get().rootScope.get(null, ClassKeys.of(AccountStore.class), null);
        // the phone-overuse survey's cue source posts the survey card when the survey is due
        KoinContainer.get().rootScope.get(null, ClassKeys.of(PhoneOveruseSurveyController.class), null);

        // SyncScope's currentScreen, parentScreen and searchPresenter fields are filled in the
        // steps below.
        SyncScope syncScope = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        // currentScreen is created and attached before parentScreen is built.
        syncScope.currentScreen = new CurrentScreen(syncScope.pendingScreens.scope);
        syncScope.getCurrentScreen().attach();

        ItemListAdapter adapter = syncScope.itemAdapter;
        TransitionConfigs config = syncScope.transitionConfig;
        Object companion = HomeViewState.Companion;
        // Every home view state dependency except the adapter and transition config is read from
        // the onData callback's fields.
        ListChangeCallback lifecycle = syncScope.onData;
        BillingState scope3 = lifecycle.scope;
        ItemHolderParams params = lifecycle.params;
        HomeRepository repo = lifecycle.repo;
        IconComponent icon = lifecycle.icon;
        ViewModelStore store = lifecycle.store;
        CacheService cache = lifecycle.cache;
        PrefsService prefs = lifecycle.prefs;
        DisplayController cacheStore = lifecycle.cacheStore;
        ChatRepository chat = lifecycle.chat;
        ConfigHolder3 config2 = lifecycle.config;
        Hashing hashing = lifecycle.hashing;
        LauncherDependencies deps = lifecycle.deps;
        AtAGlanceDependencies sink = lifecycle.sink;
        CalendarEventSource calendar = lifecycle.calendar;
        ScreenAction registry = lifecycle.registry;
        DrawerHost drawer = lifecycle.drawer;
        FavoriteAppsDependencies callbacks = lifecycle.callbacks;
        RecentAppsDependencies listSource = lifecycle.listSource;
        MostUsedAppsDependencies state = lifecycle.state;

        // Arguments are positional, so their order here must match HomeViewState's constructor.
        syncScope.parentScreen = new HomeViewState(adapter, config, scope3, params, repo, icon, store, cache, prefs, cacheStore, chat, config2, hashing, deps, sink, calendar, registry, drawer, callbacks, listSource, state);

        // Read back through the getter so the following steps use the instance just stored.
        HomeViewState parentScreen = syncScope.getParentScreen();
        // The Kustom publisher is told whether the home screen shows its media player
        parentScreen.setMediaPlayerObserver((KustomVariablePublisher) KoinContainer.get().rootScope.get(null, ClassKeys.of(KustomVariablePublisher.class), null));
        // The search presenter's remaining dependencies come from the list host's fields.
        ListHost listView = syncScope.listView;
        ScreenAction registry2 = listView.scope;
        LoggerService broadcast = listView.broadcast;
        BillingState billing = listView.billing;
        ItemLookup lookup = listView.lookup;

        syncScope.searchPresenter = new AppSearchPresenter(parentScreen, registry2, broadcast, billing, lookup);

        // The home screen's music section: made with the home screen, it registers itself with the list screen
        // (SyncScope.mediaSection), where the features screen's Music player row finds it.
        ComponentScope container = KoinContainer.get().rootScope;
        // Each argument is resolved from the root scope by type; Koin throws if a type has no
        // definition.
        new BluetoothMediaPresenter(parentScreen,
                (AppWidgetsHolder) container.get(null, ClassKeys.of(AppWidgetsHolder.class), null),
                (ContentProvider) container.get(null, ClassKeys.of(ContentProvider.class), null),
                (Context) container.get(null, ClassKeys.of(Context.class), null),
                (DialogHost) container.get(null, ClassKeys.of(DialogHost.class), null),
                (BillingState) container.get(null, ClassKeys.of(BillingState.class), null),
                (PurchaseUiManager) container.get(null, ClassKeys.of(PurchaseUiManager.class), null),
                (PermissionGateway) container.get(null, ClassKeys.of(PermissionGateway.class), null),
                (CalendarSource) container.get(null, ClassKeys.of(CalendarSource.class), null),
                syncScope,
                (ChatRepository) container.get(null, ClassKeys.of(ChatRepository.class), null),
                (CoroutineDispatcherHolder) container.get(null, ClassKeys.of(CoroutineDispatcherHolder.class), null),
                (AudioState) container.get(null, ClassKeys.of(AudioState.class), null),
                new SectionSource((TileActions) container.get(null, ClassKeys.of(TileActions.class), null)));

        ((ActivityLauncher) syncScope.backStack).lifecycleCallbacks.listener.attachTo(syncScope);

        // The app-close animation's switch: it follows the BLOCK_APP_CLOSE_ANIMATION setting (ModelHost's
        // togglecloseappanimation command) and the remote config's disable_app_close_app_animation flag.
        new AppCloseAnimationPrefs((AppWidgetsHolder) container.get(null, ClassKeys.of(AppWidgetsHolder.class), null),
                syncScope,
                (DialogHost) container.get(null, ClassKeys.of(DialogHost.class), null),
                new AnimationSettings(),
                (SharedPreferences) container.get(null, ClassKeys.of(SharedPreferences.class), null),
                (RemoteConfig) container.get(null, ClassKeys.of(RemoteConfig.class), null));

        // Resolved only for creating the instances; the results are discarded.
        KoinContainer.get().rootScope.get(null, ClassKeys.of(MessageController.class), null);
        KoinContainer.get().rootScope.get(null, ClassKeys.of(ScreenService.class), null);

        SharedPreferences preferences = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);

        // Store the current version on first run, otherwise migrate from the stored one
        MigrationManager.Companion.getClass();
        // 0 is the default when the key is absent, marking a first run.
        int savedVersion = preferences.getInt("dralalio.launcher.key.VERSION_NAME", 0);
        // Example: no key gives 0, so 1102 is written and nothing migrates; a stored 1099 differs
        // and starts MigrationManager with 1099; a stored 1102 does neither.
        if (savedVersion == 0) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("dralalio.launcher.key.VERSION_NAME", 1102);
            // apply updates the in-memory value at once and writes to disk asynchronously.
            edit.apply();
        } else if (savedVersion != 1102) {
            // Built with the stored version; the instance is not kept.
            new MigrationManager(savedVersion, false);
        }

        Companion.getClass();
        // On a fresh install the setup waits for the first-start screen; otherwise it runs now.
        if (CompanionHelper.isFreshInstall(preferences)) {
            // This first access builds the consent manager through its lazy delegate.
            AnalyticsManager consentManager = (AnalyticsManager) this.consentLazy$delegate.getValue();
            consentManager.setConsentGiven(false);
            // The first-start screen: accepting its terms sets the launcher up (TermsAcceptedAction)
            ComponentScope root = KoinContainer.get().rootScope;
            ((DialogHost) root.get(null, ClassKeys.of(DialogHost.class), null)).show(root.get(null, ClassKeys.of(LauncherSettingsModel.class), null));
        } else {
            setUpLauncher(syncScope);
        }

        CoroutineScope scope4 = (CoroutineScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(CoroutineScope.class), null);
        // The returned job is not kept, so the constructor does not wait for this work.
        CoroutineBuilders.launch(scope4, null, new ScopeInitializer(this, null), 3);

        StatsTracker tracker = (StatsTracker) KoinContainer.get().rootScope.get(null, ClassKeys.of(StatsTracker.class), null);
        LauncherEvent event = LauncherEvent.NEW_YEAR_STATISTICS;
        // Sent on each construction with the tracker's own config.
        tracker.reporter.track(event, tracker.config);

        // Clean up the database at most once every 30 days
        if (System.currentTimeMillis() - preferences.getLong("dralalio.launcher.key.LAST_AUTO_CLEANUP_DB_TIME", 0L) > THIRTY_DAYS_MILLIS) {
            // Example: a cleanup stored 31 days ago gives 2,678,400,000 ms, above the limit; a
            // missing key reads 0, so the gap is the full epoch time and cleanup runs on first
            // start.
            StorageHolderParts autoCleanOld = (StorageHolderParts) this.databaseLazy$delegate.getValue();
            Object cleanerCompanion = StorageHolder.Companion;
            // Only construction happens here with the lazily built parts; the object is not kept.
            new StorageHolder(autoCleanOld.scope, autoCleanOld.database, autoCleanOld.preferences);
        }
    }

    /**
     * Sets the launcher up as it starts once past its first start: the apps loaded, the shortcuts refreshed, the
     * system state cleared and the home screen restored (at the start, or once the first-start screen's terms
     * were accepted, TermsAcceptedAction).
     */
    public final void setUpLauncher(SyncScope syncScope) {
        // Resolved under the RemoteConfig key and cast to the implementation, so a differently
        // typed registration would throw ClassCastException.
        RemoteConfigImpl remoteConfigEditor = (RemoteConfigImpl) KoinContainer.get().rootScope.get(null, ClassKeys.of(RemoteConfig.class), null);
        remoteConfigEditor.setForceRefresh(false);

        // The apps source comes from the managed-profile model's appsSource field, cast to
        // ShortcutCallback.
        ShortcutCallback appsSource2 = (ShortcutCallback) ((ImageLoader) KoinContainer.get().rootScope.get(null, ClassKeys.of(ManagedProfileAppsModel.class), null)).appsSource;
        ApplyChangesCoroutine initTask = new ApplyChangesCoroutine(appsSource2, null);
        // Runs in the source's database scope; setUpLauncher does not wait for it.
        CoroutineBuilders.launch(appsSource2.database, null, initTask, 3);

        // First use builds the refresher parts; later calls reuse the same lazy value.
        ShortcutRefresherParts holder = (ShortcutRefresherParts) this.syncLazy$delegate.getValue();
        new ShortcutRefresher(holder.scope, holder.lazyBox, holder.widgets, holder.constants, holder.sentinel);

        ((SystemStateStore) KoinContainer.get().rootScope.get(null, ClassKeys.of(SystemStateStore.class), null)).clearState();

        // Restoring the home screen comes last, after the system state is cleared.
        syncScope.restoreParentScreen();
    }

    @Override
    public final KoinScope getKoin() {
        // Returns the global container, the same one the constructor registered into.
        return KoinContainer.get();
    }
}
