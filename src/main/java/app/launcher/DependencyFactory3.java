/*
 * Builds launcher components on demand from a service scope, choosing which one from a numeric id
 * fixed at construction. Each call to invoke hands the scope to create, which dispatches on that
 * id to one of thirty builder methods. Each builder looks up its collaborators in the scope by
 * class key, casts them to the types the target constructor takes, and returns a new object.
 * Nothing is cached in this class, so every call produces a separate instance, and the only state
 * shared across calls is the final id.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import kotlinx.coroutines.CoroutineScope;

import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.ThemeSource;

/**
 * A two-argument function object: the base receives arity 2, and SuspendFunction22 is satisfied
 * through invoke. One instance corresponds to exactly one builder, the one selected by id.
 */
public final class DependencyFactory3 extends LambdaBase implements SuspendFunction22 {
    /**
     * Selects the builder in create. Values 0 through 28 each map to a named builder, and any
     * other value, including negatives and 29 upward, falls to the default branch. Because the
     * field is final, one instance always builds the same kind of component.
     */
    public final int id;

    public DependencyFactory3(int i) {
        // The 2 matches the two parameters that invoke accepts.
        super(2);
        this.id = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ServiceScope factory = (ServiceScope) p1;
        ComponentParams it = (ComponentParams) p2;
        // Only the scope is forwarded, so every builder's result depends solely on the id and on
        // what the scope resolves.
        return create(factory);
    }

    public final Object create(ServiceScope factory) {
        // For example, id 17 reaches createDialogManager and returns a DialogManagerImpl built
        // from four lookups. Id 23 returns a ViewModelStore built from a single lookup.
        switch (this.id) {
            case 0:
                return createWeatherLanguageClearer(factory);
            case 1:
                return createLocationFinder2(factory);
            case 2:
                return createConnectivityChecker(factory);
            case 3:
                return createShortcutCallback(factory);
            case 4:
                return createSesameIntegration(factory);
            case 5:
                return createWidgetHostController(factory);
            case 6:
                return createEmailLinkSignInHandler(factory);
            case 7:
                return createItemClickHandler2(factory);
            case 8:
                return createKustomVariablePublisher(factory);
            case 9:
                return createAssistantIconManager(factory);
            case 10:
                return createIconPackManager(factory);
            case 11:
                return createIconSettings(factory);
            case 12:
                return createCustomIconResetter(factory);
            case 13:
                return createActivityLauncher(factory);
            case 14:
                return createMediaLoader(factory);
            case 15:
                return createWeatherLocationManager(factory);
            case 16:
                return createPermissionManager(factory);
            case 17:
                return createDialogManager(factory);
            case 18:
                return createMemoryManagerRegistrar(factory);
            case 19:
                return createAnalyticsManager(factory);
            case 20:
                return createWorkProfileUsers(factory);
            case 21:
                return createPopupFolderInfo(factory);
            case 22:
                return createListener(factory);
            case 23:
                return createViewModelStore(factory);
            case 24:
                return createAppListHelper(factory);
            case 25:
                return createNullStringMapper(factory);
            case 26:
                return createPackageObserver(factory);
            case 27:
                return createThemeProvider(factory);
            case 28:
                return createBackupManager(factory);
            // Catches every id not listed above, so an id of 29, 100 or -1 all produce an
            // OverlayScope rather than an error.
            default:
                return createOverlayScope(factory);
        }
    }

    /**
     * Looks up Context, SharedPreferences, StateHolder and ActionRepository in the order the
     * WeatherPrefs constructor takes them. All lookups run before the constructor, so if any of
     * them throws, no WeatherPrefs is created.
     */
    private final WeatherPrefs createWeatherLanguageClearer(ServiceScope single) {
        // Every lookup in this class passes null as the first and third arguments, so the class
        // key alone picks the binding. The result comes back as Object and is cast on the
        // following line.
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null);
        SharedPreferences sharedPreferences = (SharedPreferences) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(StateHolder.class), null);
        StateHolder configSource = (StateHolder) obj3;
        Object obj4 = single.resolve(null, ClassKeys.keyOf(ActionRepository.class), null);
        return new WeatherPrefs(context, sharedPreferences, configSource, (ActionRepository) obj4);
    }

    /**
     * Two lookups, Context then CalendarSource, passed straight into the LocationFinder2
     * constructor.
     */
    private final LocationFinder2 createLocationFinder2(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(CalendarSource.class), null);
        return new LocationFinder2(context, (CalendarSource) obj2);
    }

    /**
     * The ResponseContext and Tag bindings are passed in that order after the Context. A binding
     * of the wrong type fails at its cast, not inside the ConnectivityChecker constructor.
     */
    private final ConnectivityChecker createConnectivityChecker(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(ResponseContext.class), null);
        ResponseContext baseOverlayController = (ResponseContext) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(Tag.class), null);
        return new ConnectivityChecker(context, baseOverlayController, (Tag) obj3);
    }

    /**
     * Six lookups feed ShortcutCallback. Its first argument is the BroadcastListener, which is
     * resolved before Context here to match the constructor's parameter order.
     */
    private final ShortcutCallback createShortcutCallback(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(BroadcastListener.class), null);
        BroadcastListener broadcastListener = (BroadcastListener) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(ContentProvider.class), null);
        ContentProvider contentProvider = (ContentProvider) obj3;
        Object obj4 = single.resolve(null, ClassKeys.keyOf(ValueHolder3.class), null);
        ValueHolder3 valueHolder3 = (ValueHolder3) obj4;
        Object obj5 = single.resolve(null, ClassKeys.keyOf(DataHolder.class), null);
        DataHolder dataHolder = (DataHolder) obj5;
        Object obj6 = single.resolve(null, ClassKeys.keyOf(ShortcutSettings.class), null);
        return new ShortcutCallback(broadcastListener, context, contentProvider, valueHolder3, dataHolder, (ShortcutSettings) obj6);
    }

    /**
     * Eleven lookups feed the ItemMapper constructor. The object resolved under the AppsListener
     * key is handed over as a LazyValueBox. That binding must therefore implement both types, or
     * the cast at the constructor call throws ClassCastException.
     */
    private final ItemMapper createSesameIntegration(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(ImageLoader.class), null);
        ImageLoader imageLoader = (ImageLoader) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(ChatRepository.class), null);
        ChatRepository chatRepository = (ChatRepository) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(BroadcastListener.class), null);
        BroadcastListener broadcastListener = (BroadcastListener) obj3;
        Object obj4 = single.resolve(null, ClassKeys.keyOf(DialogHost.class), null);
        DialogHost dialogHost = (DialogHost) obj4;
        Object obj5 = single.resolve(null, ClassKeys.keyOf(Database.class), null);
        Database database = (Database) obj5;
        Object obj6 = single.resolve(null, ClassKeys.keyOf(AppsListener.class), null);
        AppsListener appsListener = (AppsListener) obj6;
        Object obj7 = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj7;
        Object obj8 = single.resolve(null, ClassKeys.keyOf(ActionRepository.class), null);
        ActionRepository actionRepository = (ActionRepository) obj8;
        Object obj9 = single.resolve(null, ClassKeys.keyOf(PurchaseUiManager.class), null);
        PurchaseUiManager purchaseUiManager = (PurchaseUiManager) obj9;
        Object obj10 = single.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null);
        SharedPreferences sharedPreferences = (SharedPreferences) obj10;
        Object obj11 = single.resolve(null, ClassKeys.keyOf(ItemPairWithHost.class), null);
        // The ItemPairWithHost lookup is cast inline rather than stored, and it fills the
        // constructor's last parameter.
        return new ItemMapper(imageLoader, chatRepository, broadcastListener, dialogHost, database, (LazyValueBox) appsListener, context, actionRepository, purchaseUiManager, sharedPreferences, (ItemPairWithHost) obj11);
    }

    /**
     * Seven lookups, four of which are recast when passed on: BroadcastListener becomes
     * LoggerService, CalendarSource becomes HomeRepository, ContentProvider becomes
     * CoroutineScope, and AppsListener becomes LazyValueBox. Each of those bindings must also be
     * an instance of its second type, or the constructor call fails with ClassCastException.
     */
    private final Scope2 createWidgetHostController(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(BroadcastListener.class), null);
        BroadcastListener broadcastListener = (BroadcastListener) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(CalendarSource.class), null);
        CalendarSource calendarSource = (CalendarSource) obj3;
        Object obj4 = single.resolve(null, ClassKeys.keyOf(ContentProvider.class), null);
        ContentProvider contentProvider = (ContentProvider) obj4;
        Object obj5 = single.resolve(null, ClassKeys.keyOf(AppsListener.class), null);
        AppsListener appsListener = (AppsListener) obj5;
        Object obj6 = single.resolve(null, ClassKeys.keyOf(CellSizer.class), null);
        // Resolved under the CellSizer key and passed without a second cast, in the sixth
        // constructor position.
        CellSizer providerSource = (CellSizer) obj6;
        Object obj7 = single.resolve(null, ClassKeys.keyOf(OptionHolder.class), null);
        return new Scope2(context, (LoggerService) broadcastListener, (HomeRepository) calendarSource, (CoroutineScope) contentProvider, (LazyValueBox) appsListener, providerSource, (OptionHolder) obj7);
    }

    /**
     * Ten lookups build the EmailLinkSignInHandler. SecondaryMarker is passed as LocaleService,
     * Marker21 as AppSettings and ContentProvider as CoroutineScope, so each of those bindings
     * must implement the second type as well.
     */
    private final EmailLinkSignInHandler createEmailLinkSignInHandler(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(DialogHost.class), null);
        DialogHost dialogHost = (DialogHost) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(SecondaryMarker.class), null);
        SecondaryMarker secondaryMarker = (SecondaryMarker) obj3;
        Object obj4 = single.resolve(null, ClassKeys.keyOf(AlarmWorker.class), null);
        AlarmWorker alarmWorker = (AlarmWorker) obj4;
        Object obj5 = single.resolve(null, ClassKeys.keyOf(Marker21.class), null);
        Marker21 marker21 = (Marker21) obj5;
        Object obj6 = single.resolve(null, ClassKeys.keyOf(ContentProvider.class), null);
        ContentProvider contentProvider = (ContentProvider) obj6;
        Object obj7 = single.resolve(null, ClassKeys.keyOf(DrawerHost.class), null);
        DrawerHost drawerHost = (DrawerHost) obj7;
        Object obj8 = single.resolve(null, ClassKeys.keyOf(AccountApi.class), null);
        // The AccountApi binding is passed in eighth position, after the DrawerHost and before the
        // dispatcher holder.
        AccountApi linkValidator = (AccountApi) obj8;
        Object obj9 = single.resolve(null, ClassKeys.keyOf(CoroutineDispatcherHolder.class), null);
        CoroutineDispatcherHolder coroutineDispatcherHolder = (CoroutineDispatcherHolder) obj9;
        Object obj10 = single.resolve(null, ClassKeys.keyOf(AnalyticsTracker.class), null);
        return new EmailLinkSignInHandler(context, dialogHost, (LocaleService) secondaryMarker, alarmWorker, (AppSettings) marker21, (CoroutineScope) contentProvider, drawerHost, linkValidator, coroutineDispatcherHolder, (AnalyticsTracker) obj10);
    }

    /**
     * The smallest non-empty builder: one AnalyticsTracker lookup, used as the sole constructor
     * argument.
     */
    private final ItemClickHandler2 createItemClickHandler2(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(AnalyticsTracker.class), null);
        return new ItemClickHandler2((AnalyticsTracker) obj);
    }

    /**
     * Four lookups. The object bound to the CrashReporter key is cast straight to TileActions when
     * passed, so that binding must implement TileActions, or construction fails with
     * ClassCastException.
     */
    private final KustomVariablePublisher createKustomVariablePublisher(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(ImageLoader.class), null);
        ImageLoader imageLoader = (ImageLoader) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(SyncScope.class), null);
        SyncScope navigationController = (SyncScope) obj3;
        Object obj4 = single.resolve(null, ClassKeys.keyOf(CrashReporter.class), null);
        return new KustomVariablePublisher(imageLoader, context, navigationController, (TileActions) obj4);
    }

    /**
     * Five lookups, passed in the same order they are resolved. FeatureConfig is cast inline as
     * the last argument.
     */
    private final AssistantIconManager createAssistantIconManager(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(ApiService.class), null);
        ApiService apiService = (ApiService) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(AppsListener.class), null);
        AppsListener appsListener = (AppsListener) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(ActionRepository.class), null);
        ActionRepository actionRepository = (ActionRepository) obj3;
        Object obj4 = single.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null);
        SharedPreferences sharedPreferences = (SharedPreferences) obj4;
        Object obj5 = single.resolve(null, ClassKeys.keyOf(FeatureConfig.class), null);
        return new AssistantIconManager(apiService, appsListener, actionRepository, sharedPreferences, (FeatureConfig) obj5);
    }

    /**
     * Builds a SettingsCallback from eight lookups. The last lookup uses the
     * MemoryManagerRegistrar key, a type this class can also build when its id is 18.
     */
    private final SettingsCallback createIconPackManager(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null);
        SharedPreferences sharedPreferences = (SharedPreferences) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(CrashReporter.class), null);
        CrashReporter crashReporter = (CrashReporter) obj3;
        Object obj4 = single.resolve(null, ClassKeys.keyOf(DefaultLogger.class), null);
        DefaultLogger defaultLogger = (DefaultLogger) obj4;
        Object obj5 = single.resolve(null, ClassKeys.keyOf(AnalyticsTracker.class), null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) obj5;
        Object obj6 = single.resolve(null, ClassKeys.keyOf(Fetcher.class), null);
        Fetcher fetcher = (Fetcher) obj6;
        Object obj7 = single.resolve(null, ClassKeys.keyOf(ActionRepository.class), null);
        ActionRepository actionRepository = (ActionRepository) obj7;
        Object obj8 = single.resolve(null, ClassKeys.keyOf(MemoryManagerRegistrar.class), null);
        return new SettingsCallback(context, sharedPreferences, crashReporter, defaultLogger, analyticsTracker, fetcher, actionRepository, (MemoryManagerRegistrar) obj8);
    }

    /**
     * Only Context and SharedPreferences are needed here.
     */
    private final IconSettings createIconSettings(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null);
        return new IconSettings(context, (SharedPreferences) obj2);
    }

    /**
     * Thirteen lookups, the most of any builder in this class. Three are recast when passed:
     * ApiService becomes Environment, AppsListener becomes LazyValueBox and AnalyticsTracker
     * becomes IconComponent. A binding that lacks its second type throws ClassCastException at the
     * constructor call, after all thirteen lookups have already run.
     */
    private final CustomIconResetter createCustomIconResetter(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(AppConfig.class), null);
        AppConfig appConfig = (AppConfig) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(ApiService.class), null);
        ApiService apiService = (ApiService) obj3;
        Object obj4 = single.resolve(null, ClassKeys.keyOf(AuthManager.class), null);
        AuthManager authManager = (AuthManager) obj4;
        Object obj5 = single.resolve(null, ClassKeys.keyOf(AppsListener.class), null);
        AppsListener appsListener = (AppsListener) obj5;
        Object obj6 = single.resolve(null, ClassKeys.keyOf(AppDao.class), null);
        AppDao iconStore = (AppDao) obj6;
        Object obj7 = single.resolve(null, ClassKeys.keyOf(CustomIconDao.class), null);
        CustomIconDao customIconDao = (CustomIconDao) obj7;
        Object obj8 = single.resolve(null, ClassKeys.keyOf(Updater.class), null);
        Updater apiCache = (Updater) obj8;
        Object obj9 = single.resolve(null, ClassKeys.keyOf(AppRepository.class), null);
        AppRepository appRepository = (AppRepository) obj9;
        Object obj10 = single.resolve(null, ClassKeys.keyOf(AccountSource.class), null);
        AccountSource accountSource = (AccountSource) obj10;
        Object obj11 = single.resolve(null, ClassKeys.keyOf(ShortcutFactory.class), null);
        ShortcutFactory clock2 = (ShortcutFactory) obj11;
        Object obj12 = single.resolve(null, ClassKeys.keyOf(AnalyticsTracker.class), null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) obj12;
        Object obj13 = single.resolve(null, ClassKeys.keyOf(BadgedIconLoader.class), null);
        // Argument order follows the lookup order exactly, with BadgedIconLoader cast inline as
        // the final parameter.
        return new CustomIconResetter(context, appConfig, (Environment) apiService, authManager, (LazyValueBox) appsListener, iconStore, customIconDao, apiCache, appRepository, accountSource, clock2, (IconComponent) analyticsTracker, (BadgedIconLoader) obj13);
    }

    /**
     * Takes no dependencies, so the scope argument is not consulted and each call simply returns a
     * new ActivityLauncher.
     */
    private final ActivityLauncher createActivityLauncher(ServiceScope single) {
        return new ActivityLauncher();
    }

    /**
     * Five lookups. Marker9 and MediaRepository sit between DialogHost and the inline-cast
     * AnalyticsTracker.
     */
    private final MediaLoader createMediaLoader(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(DialogHost.class), null);
        DialogHost dialogHost = (DialogHost) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(Marker9.class), null);
        Marker9 marker9 = (Marker9) obj3;
        Object obj4 = single.resolve(null, ClassKeys.keyOf(MediaRepository.class), null);
        MediaRepository mediaRepository = (MediaRepository) obj4;
        Object obj5 = single.resolve(null, ClassKeys.keyOf(AnalyticsTracker.class), null);
        return new MediaLoader(context, dialogHost, marker9, mediaRepository, (AnalyticsTracker) obj5);
    }

    /**
     * Fourteen lookups, all done eagerly before construction. A failing lookup for any key stops
     * the builder, even one whose result the constructor never receives.
     */
    private final WeatherLocationManager createWeatherLocationManager(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null);
        SharedPreferences sharedPreferences = (SharedPreferences) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(PermissionGateway.class), null);
        PermissionGateway locationGateway = (PermissionGateway) obj3;
        Object obj4 = single.resolve(null, ClassKeys.keyOf(ActionRepository.class), null);
        ActionRepository actionRepository = (ActionRepository) obj4;
        Object obj5 = single.resolve(null, ClassKeys.keyOf(PurchaseUiManager.class), null);
        PurchaseUiManager purchaseUiManager = (PurchaseUiManager) obj5;
        Object obj6 = single.resolve(null, ClassKeys.keyOf(CoroutineDispatcherHolder.class), null);
        CoroutineDispatcherHolder coroutineDispatcherHolder = (CoroutineDispatcherHolder) obj6;
        Object obj7 = single.resolve(null, ClassKeys.keyOf(DialogHost.class), null);
        DialogHost dialogHost = (DialogHost) obj7;
        Object obj8 = single.resolve(null, ClassKeys.keyOf(CalendarSource.class), null);
        CalendarSource calendarSource = (CalendarSource) obj8;
        Object obj9 = single.resolve(null, ClassKeys.keyOf(CacheStore.class), null);
        CacheStore cacheStore = (CacheStore) obj9;
        // resolved here but not passed on to the manager
        Object obj10 = single.resolve(null, ClassKeys.keyOf(HomeState.class), null);
        HomeState homeState = (HomeState) obj10;
        Object obj11 = single.resolve(null, ClassKeys.keyOf(AppComponentProvider.class), null);
        AppComponentProvider appComponentProvider = (AppComponentProvider) obj11;
        Object obj12 = single.resolve(null, ClassKeys.keyOf(LocationFinder.class), null);
        LocationFinder locationFinder = (LocationFinder) obj12;
        Object obj13 = single.resolve(null, ClassKeys.keyOf(SettingsSource.class), null);
        SettingsSource settingsSource = (SettingsSource) obj13;
        Object obj14 = single.resolve(null, ClassKeys.keyOf(SecondaryMarker.class), null);
        // SecondaryMarker is cast inline as the thirteenth argument, keeping the remaining
        // arguments in resolve order.
        return new WeatherLocationManager(context, sharedPreferences, locationGateway, actionRepository, purchaseUiManager, coroutineDispatcherHolder, dialogHost, calendarSource, cacheStore, appComponentProvider, locationFinder, settingsSource, (SecondaryMarker) obj14);
    }

    /**
     * Five lookups. PackageManager comes from the Android framework type key, not from a launcher
     * type, so the scope must bind that key.
     */
    private final PermissionManager createPermissionManager(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(CalendarSource.class), null);
        CalendarSource calendarSource = (CalendarSource) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(DialogHost.class), null);
        DialogHost dialogHost = (DialogHost) obj3;
        Object obj4 = single.resolve(null, ClassKeys.keyOf(PackageManager.class), null);
        PackageManager packageManager = (PackageManager) obj4;
        Object obj5 = single.resolve(null, ClassKeys.keyOf(AppConfig.class), null);
        return new PermissionManager(context, calendarSource, dialogHost, packageManager, (AppConfig) obj5);
    }

    /**
     * Four lookups build a DialogManagerImpl from the dialog package. HomeState is the last
     * argument, cast inline.
     */
    private final DialogManagerImpl createDialogManager(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(PricingConstants.class), null);
        PricingConstants pricingConstants = (PricingConstants) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(ActionRepository.class), null);
        ActionRepository actionRepository = (ActionRepository) obj3;
        Object obj4 = single.resolve(null, ClassKeys.keyOf(HomeState.class), null);
        return new DialogManagerImpl(context, pricingConstants, actionRepository, (HomeState) obj4);
    }

    /**
     * Depends only on Context, and it is the builder reached with id 18.
     */
    private final MemoryManagerRegistrar createMemoryManagerRegistrar(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        return new MemoryManagerRegistrar((Context) obj);
    }

    /**
     * Context, SharedPreferences and Tag, in constructor order. Tag is also a dependency of the
     * ConnectivityChecker built with id 2.
     */
    private final AnalyticsManager createAnalyticsManager(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null);
        SharedPreferences sharedPreferences = (SharedPreferences) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(Tag.class), null);
        return new AnalyticsManager(context, sharedPreferences, (Tag) obj3);
    }

    /**
     * Builds a UserHandleResolver from Context and ActivityRepository. It is reached with id 20.
     */
    private final UserHandleResolver createWorkProfileUsers(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(ActivityRepository.class), null);
        return new UserHandleResolver(context, (ActivityRepository) obj2);
    }

    /**
     * A single Context lookup is enough for PopupFolderInfo.
     */
    private final PopupFolderInfo createPopupFolderInfo(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        return new PopupFolderInfo((Context) obj);
    }

    /**
     * No lookups, so the scope is not consulted and each call creates a new GestureExcludeManager.
     * It is reached with id 22.
     */
    private final GestureExcludeManager createListener(ServiceScope single) {
        return new GestureExcludeManager();
    }

    /**
     * Resolves the AppWidgetsHolder binding and wraps it in a new ViewModelStore. It is reached
     * with id 23.
     */
    private final ViewModelStore createViewModelStore(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(AppWidgetsHolder.class), null);
        return new ViewModelStore((AppWidgetsHolder) obj);
    }

    /**
     * A single Context lookup, reached with id 24.
     */
    private final AppListHelper createAppListHelper(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        return new AppListHelper((Context) obj);
    }

    /**
     * No dependencies. Id 25 always yields a new NullStringMapper, whatever the scope holds.
     */
    private final NullStringMapper createNullStringMapper(ServiceScope single) {
        return new NullStringMapper();
    }

    /**
     * Context and BroadcastListener, in that order. BroadcastListener is also used by the builders
     * for ids 3, 4 and 5.
     */
    private final PackageObserver createPackageObserver(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Context.class), null);
        Context context = (Context) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(BroadcastListener.class), null);
        return new PackageObserver(context, (BroadcastListener) obj2);
    }

    /**
     * ThemeSource comes from the theming package and is the only input the ThemeProvider receives.
     */
    private final ThemeProvider createThemeProvider(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(ThemeSource.class), null);
        return new ThemeProvider((ThemeSource) obj);
    }

    /**
     * Three lookups. Marker21 is passed here under its own type, whereas the builder for id 6
     * recasts the same key to AppSettings.
     */
    private final BackupManager createBackupManager(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(Marker21.class), null);
        Marker21 marker21 = (Marker21) obj;
        Object obj2 = single.resolve(null, ClassKeys.keyOf(AnalyticsTracker.class), null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) obj2;
        Object obj3 = single.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null);
        return new BackupManager(marker21, analyticsTracker, (SharedPreferences) obj3);
    }

    /**
     * The default builder. A single RemoteConfig lookup supplies the OverlayScope.
     */
    private final OverlayScope createOverlayScope(ServiceScope single) {
        Object obj = single.resolve(null, ClassKeys.keyOf(RemoteConfig.class), null);
        return new OverlayScope((RemoteConfig) obj);
    }
}
