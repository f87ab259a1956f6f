package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The definitions of BindingsModule's services that no other definition builds, by kind: 0 the bounce
 * tile's parts (TileConfig, ModelHost's "arcade" command), 1 the screen-wide dialog settings (TitleConfig:
 * ScreenMetrics with the haptics manager), 2 the web search opener (WebSearchLauncher:
 * the "websearch" command's engine page over WebSearchHolder), 3 the statistics
 * cue (StatsTracker: the cue board and the yearly stats window), 4 the onboarding state (OnboardingState),
 * 5 the plain error logger (ErrorReporter), 6 the item lists' tap handler (CacheService), which is the
 * binding filed under ClickContext, 7 the list screens' row builder (RowFactory, their ViewFactory), 8 the
 * home list scrollbar's settings (ScrollbarConfig: its gesture slop tracker's lock-screen listener), 9 the
 * first-start screen's presenter (LauncherSettingsModel), which AppInitializer shows on a fresh install.
 */
public final class ProvideLauncherServices extends LambdaBase implements Function2 {
    public static final ProvideLauncherServices TILE_CONFIG = new ProvideLauncherServices(0);
    public static final ProvideLauncherServices TITLE_CONFIG = new ProvideLauncherServices(1);
    public static final ProvideLauncherServices WEB_SEARCH = new ProvideLauncherServices(2);
    public static final ProvideLauncherServices STATS_TRACKER = new ProvideLauncherServices(3);
    public static final ProvideLauncherServices ONBOARDING_STATE = new ProvideLauncherServices(4);
    public static final ProvideLauncherServices ERROR_REPORTER = new ProvideLauncherServices(5);
    public static final ProvideLauncherServices CACHE_SERVICE = new ProvideLauncherServices(6);
    public static final ProvideLauncherServices ROW_FACTORY = new ProvideLauncherServices(7);
    public static final ProvideLauncherServices SCROLLBAR_CONFIG = new ProvideLauncherServices(8);
    public static final ProvideLauncherServices FIRST_START = new ProvideLauncherServices(9);
    public static final ProvideLauncherServices BOUNCE_TILE_ARGS = new ProvideLauncherServices(10);

    public final int kind;

    public ProvideLauncherServices(int kind) {
        super(2);
        this.kind = kind;
    }

    private static Object get(ComponentScope scope, Class key) {
        return scope.get(null, ClassKeys.of(key), null);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        switch (this.kind) {
            case 0:
                return new TileConfig((Context) get(scope, Context.class), (CoroutineScope) get(scope, ContentSource.class),
                        (DialogHost) get(scope, DialogHost.class), (TitleConfig) get(scope, TitleConfig.class),
                        (HapticManager) get(scope, HapticManager.class), (SharedPreferences) get(scope, SharedPreferences.class),
                        (IconComponent) get(scope, IconComponent.class), (AppComponentProvider) get(scope, AppComponentProvider.class));
            case 10:
                return new BounceTileArgs((Context) get(scope, Context.class), (CoroutineScope) get(scope, ContentSource.class),
                        (DialogHost) get(scope, DialogHost.class), (TitleConfig) get(scope, TitleConfig.class),
                        (HapticManager) get(scope, HapticManager.class), (SharedPreferences) get(scope, SharedPreferences.class),
                        (IconComponent) get(scope, IconComponent.class), (AppComponentProvider) get(scope, AppComponentProvider.class));
            case 1:
                return new ScreenMetrics((Context) get(scope, Context.class), get(scope, HomeState.class));
            case 2:
                return new WebSearchLauncher((WebSearchHolder) get(scope, WebSearchHolder.class));
            case 3:
                return new StatsTracker((ChatRepository) get(scope, ChatRepository.class), new ProChecker());
            case 4:
                return new OnboardingState(get(scope, OnboardingController2.class), (ContextHelper) get(scope, ContextHelper.class),
                        (SharedPreferences) get(scope, SharedPreferences.class));
            case 5:
                return ErrorReporter.INSTANCE;
            case 6:
                return (CacheService) get(scope, ClickContext.class);
            case 8:
                return new ScrollbarConfig((LockScreenStateHolder) get(scope, LockScreenStateHolder.class));
            case 9: {
                Context context = (Context) get(scope, Context.class);
                android.content.pm.ActivityInfo home = DefaultLauncherResolverKt.resolveDefaultLauncher(context);
                SyncScope listScreen = (SyncScope) get(scope, SyncScope.class);
                return new LauncherSettingsModel(home != null && context.getPackageName().equals(home.packageName),
                        (LauncherScope) get(scope, ScrollController.class), (SharedPreferences) get(scope, SharedPreferences.class),
                        (RemoteConfig) get(scope, RemoteConfig.class), (AnalyticsTracker) get(scope, AnalyticsTracker.class),
                        (AppWidgetsHolder) get(scope, AppWidgetsHolder.class), (DialogHost) get(scope, DialogHost.class),
                        (TileActions) get(scope, TileActions.class),
                        new Dependencies((FilterMask) get(scope, Scope2.class), listScreen, (ActionHandler) get(scope, ActionHandler.class)),
                        (TitleConfig) get(scope, TitleConfig.class), listScreen, (FlowSource) get(scope, Tag.class),
                        (MediaRepository) get(scope, MediaRepository.class), new ChangeProvider(listScreen));
            }
            default:
                return new RowFactory((Context) get(scope, Context.class), (ResultResolver) get(scope, AppComponent.class));
        }
    }
}
