package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * The settings root's groups' parts (SettingsRootScreen, through the settings view model's ServiceBundle), by
 * kind: 0 the features group's (RootArgs), 1 the subscription group's (OffersArgs), 2 the advanced group's
 * (AssistantArgs), 3 the yearly stats window (ProChecker), 4 the Pro offers the community screen hands on
 * (OffersBundle: the purchase feature flags' offers over their billing source), 5 the look group's icon shape
 * settings (IconShapeMapper: the icon settings with the launcher's settings and analytics), 6 the look group's
 * (ScreenArgs), 7 the settings view model's bundle of the root's parts (ServiceBundle), 8 the icon packs the look
 * group's icon-pack service offers (InstalledIconPacks), 9 the look group's model (LookScreenModel: the
 * look screen's parts).
 */
public final class ProvideSettingsParts extends LambdaBase implements Function2 {
    public static final ProvideSettingsParts ROOT_ARGS = new ProvideSettingsParts(0);
    public static final ProvideSettingsParts OFFERS_ARGS = new ProvideSettingsParts(1);
    public static final ProvideSettingsParts ASSISTANT_ARGS = new ProvideSettingsParts(2);
    public static final ProvideSettingsParts PRO_CHECKER = new ProvideSettingsParts(3);
    public static final ProvideSettingsParts OFFERS_BUNDLE = new ProvideSettingsParts(4);
    public static final ProvideSettingsParts ICON_SHAPES = new ProvideSettingsParts(5);
    public static final ProvideSettingsParts SCREEN_ARGS = new ProvideSettingsParts(6);
    public static final ProvideSettingsParts SERVICE_BUNDLE = new ProvideSettingsParts(7);
    public static final ProvideSettingsParts ICON_PACKS = new ProvideSettingsParts(8);
    public static final ProvideSettingsParts LOOK_MODEL = new ProvideSettingsParts(9);

    public final int kind;

    public ProvideSettingsParts(int kind) {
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
                return new RootArgs((Payload) get(scope, Payload.class), (ContextHelper) get(scope, ContextHelper.class),
                        (DrawerHost) get(scope, DrawerHost.class), (ErrorHandler) get(scope, ErrorHandler.class),
                        (SyncScope) get(scope, SyncScope.class), (LockScreenStateHolder) get(scope, LockScreenStateHolder.class),
                        (HomeRepository) get(scope, HomeRepository.class), (AlphabetScroller) get(scope, ScrollController.class),
                        (AppWidgetsHolder) get(scope, AppWidgetsHolder.class), (UsageAnalyticsController) get(scope, UsageAnalyticsController.class),
                        (HomeState) get(scope, HomeState.class), (ProUpsell) get(scope, ProUpsell.class),
                        (MorningModeManager) get(scope, MorningModeManager.class), (ScreenService) get(scope, ScreenService.class));
            case 1:
                return new OffersArgs((Payload) get(scope, Payload.class), (MediaRepository) get(scope, MediaRepository.class),
                        (SyncScope) get(scope, SyncScope.class), (OffersBundle) get(scope, OffersBundle.class));
            case 2:
                return new AssistantArgs((Payload) get(scope, Payload.class), (MediaRepository) get(scope, MediaRepository.class),
                        (AssistantSettingsHost) get(scope, AssistantSettingsHost.class));
            case 3:
                return new ProChecker();
            case 5:
                return new IconShapeMapper((ApiService) get(scope, ApiService.class), (AuthManager) get(scope, AuthManager.class),
                        (AnalyticsTracker) get(scope, AnalyticsTracker.class));
            case 6:
                return new ScreenArgs((Payload) get(scope, Payload.class), (AppComponentProvider) get(scope, AppComponentProvider.class),
                        (HomeRepository) get(scope, HomeRepository.class), (SyncScope) get(scope, SyncScope.class),
                        (ApiService) get(scope, ApiService.class), (TileActions) get(scope, TileActions.class),
                        (AlphabetScroller) get(scope, AlphabetScroller.class), (HomeState) get(scope, HomeState.class),
                        (TextHolder) get(scope, TextHolder.class), (ServiceLocator) get(scope, ServiceLocator.class),
                        (IconShapeMapper) get(scope, IconShapeMapper.class), (FeatureFlags) get(scope, FeatureFlags.class), (EventBus) get(scope, ActivityLauncher.class));
            case 7:
                return new ServiceBundle((Payload) get(scope, Payload.class), (AccountRepository) get(scope, AccountRepository.class),
                        (RootArgs) get(scope, RootArgs.class), (ScreenArgs) get(scope, ScreenArgs.class), (OffersArgs) get(scope, OffersArgs.class),
                        (AssistantArgs) get(scope, AssistantArgs.class), (ProChecker) get(scope, ProChecker.class));
            case 8:
                return new InstalledIconPacks((android.content.Context) get(scope, android.content.Context.class));
            case 9:
                return new LookScreenModel((ApiService) get(scope, ApiService.class), (ServiceLocator) get(scope, ServiceLocator.class),
                        (IconShapeMapper) get(scope, IconShapeMapper.class), (TileActions) get(scope, TileActions.class),
                        (AppComponentProvider) get(scope, AppComponentProvider.class), (HomeState) get(scope, HomeState.class),
                        (EventBus) get(scope, ActivityLauncher.class));
            default:
                FeatureFlagsImpl flags = (FeatureFlagsImpl) get(scope, FeatureFlagsImpl.class);
                return new OffersBundle(flags.getOfferDeps().create(flags.getPurchaseManager()), (RemoteConfig) get(scope, RemoteConfig.class),
                        (RequestBuilder2) get(scope, RequestBuilder2.class), (HomeState) get(scope, HomeState.class));
        }
    }
}
