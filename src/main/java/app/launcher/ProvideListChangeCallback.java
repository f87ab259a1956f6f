package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The definitions of what the list screen (SyncScope) is built with for its two screens: kind 0 the home
 * screen's parts (ListChangeCallback), kind 1 the search screen's (ListHost). Each part is resolved under
 * the key the other definitions resolve it by (the launcher's scope under ContentSource); the plain bundles
 * of the home screen's rows and its media player (LauncherDependencies), which nothing else builds, are made here.
 */
public final class ProvideListChangeCallback extends LambdaBase implements Function2 {
    public static final ProvideListChangeCallback HOME = new ProvideListChangeCallback(0);
    public static final ProvideListChangeCallback SEARCH = new ProvideListChangeCallback(1);
    /** Kind 2: what the list screen's first screen is made with (ScreenQueue). */
    public static final ProvideListChangeCallback FIRST_SCREEN = new ProvideListChangeCallback(2);
    /** Kind 3: the home screen's account info (ConfigHolder3), which holds the ComponentConfigSource single. */
    public static final ProvideListChangeCallback ACCOUNT_INFO = new ProvideListChangeCallback(3);

    public final int kind;

    public ProvideListChangeCallback(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        if (this.kind == 3) {
            return new ConfigHolder3((ComponentConfigSource) scope.get(null, ClassKeys.of(ComponentConfigSource.class), null));
        }
        if (this.kind == 2) {
            return new ScreenQueue((ScreenAction) scope.get(null, ClassKeys.of(ScreenAction.class), null));
        }
        if (this.kind == 1) {
            return new ListHost((ScreenAction) scope.get(null, ClassKeys.of(ScreenAction.class), null),
                    (LoggerService) scope.get(null, ClassKeys.of(LoggerService.class), null),
                    (BillingState) scope.get(null, ClassKeys.of(BillingState.class), null),
                    new ItemLookup((ComponentHost) scope.get(null, ClassKeys.of(ComponentHost.class), null)));
        }
        Context context = (Context) scope.get(null, ClassKeys.of(Context.class), null);
        SharedPreferences preferences = (SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null);
        CoroutineScope appScope = (CoroutineScope) scope.get(null, ClassKeys.of(ContentSource.class), null);
        CoroutineDispatcher io = Dispatchers.getIO();
        CacheStore cacheStore = (CacheStore) scope.get(null, ClassKeys.of(CacheStore.class), null);
        PrefsService prefs = (PrefsService) scope.get(null, ClassKeys.of(PrefsService.class), null);
        AtAGlanceDependencies glance = new AtAGlanceDependencies(context,
                (PricingConstants) scope.get(null, ClassKeys.of(PricingConstants.class), null), cacheStore, prefs,
                // the row's Kustom publisher (its Marker15), looked up when the row first binds (Koin's inject())
                kotlin.LazyKt.lazy(() -> scope.get(null, ClassKeys.of(KustomVariablePublisher.class), null)),
                DeferredLookup.of(scope, PlaybackSource.class, BatteryHost.class));
        return new ListChangeCallback((BillingState) scope.get(null, ClassKeys.of(BillingState.class), null),
                (ItemHolderParams) scope.get(null, ClassKeys.of(ItemHolderParams.class), null),
                (HomeRepository) scope.get(null, ClassKeys.of(HomeRepository.class), null),
                (IconComponent) scope.get(null, ClassKeys.of(IconComponent.class), null),
                (ViewModelStore) scope.get(null, ClassKeys.of(ViewModelStore.class), null),
                (CacheService) scope.get(null, ClassKeys.of(CacheService.class), null),
                prefs,
                (DisplayController) scope.get(null, ClassKeys.of(DisplayController.class), null),
                (ChatRepository) scope.get(null, ClassKeys.of(ChatRepository.class), null),
                (ConfigHolder3) scope.get(null, ClassKeys.of(ConfigHolder3.class), null),
                (Hashing) scope.get(null, ClassKeys.of(Hashing.class), null),
                new LauncherDependencies(context, (DrawerHost) scope.get(null, ClassKeys.of(DrawerHost.class), null),
                        (TileActions) scope.get(null, ClassKeys.of(TileActions.class), null), appScope,
                        DeferredLookup.of(scope, PlaybackSource.class, BatteryHost.class)),
                glance,
                (CalendarEventSource) scope.get(null, ClassKeys.of(CalendarEventSource.class), null),
                (ScreenAction) scope.get(null, ClassKeys.of(ScreenAction.class), null),
                (DrawerHost) scope.get(null, ClassKeys.of(DrawerHost.class), null),
                new FavoriteAppsDependencies(io, appScope),
                new RecentAppsDependencies(appScope, preferences, io),
                (MostUsedAppsDependencies) scope.get(null, ClassKeys.of(MostUsedAppsDependencies.class), null));
    }
}
