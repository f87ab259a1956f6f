/*
 * Builds the top-level settings screen, keyed "KEY_SCREEN_ROOT", from four child screens
 * (features, look, community, advanced) plus three items of its own. The constructor unpacks each
 * argument bundle into its matching child screen and keeps the four children in a fixed-order
 * list. buildScreen fills a nested builder in this order: the features and look screens, the
 * optional usage-stats item, the pro purchase item, the help item, then the community and advanced
 * screens. Last, it attaches the finished screen to the parent builder.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.List;

public final class SettingsRootScreen extends BasePreferenceScreen {

    public final AccountRepository preferenceScreen;

    /**
     * Decides in buildScreen whether the yearly usage-stats item is added.
     */
    public final ProChecker proChecker;

    /**
     * Built from RootArgs; it adds the first entries of the root screen.
     */
    public final FeaturesPreferenceScreen usageStatsGroup;

    /**
     * Built from ScreenArgs; its entries come right after those of the features screen.
     */
    public final LookPreferenceScreen helpGroup;

    /**
     * Built from OffersArgs; its entries follow the help item.
     */
    public final CommunityScreen subscriptionGroup;

    /**
     * Built from AssistantArgs; its entries come last.
     */
    public final AdvancedSettingsScreen advancedSettings;

    public final List<BasePreferenceScreen> groups;

    public SettingsRootScreen(Payload lifecycleManager, AccountRepository accountRepository, RootArgs rootArgs, ScreenArgs screenArgs, OffersArgs offersArgs, AssistantArgs assistantArgs, ProChecker proChecker) {
        super(lifecycleManager, "KEY_SCREEN_ROOT");
        this.preferenceScreen = accountRepository;
        this.proChecker = proChecker;
        Payload payload = rootArgs.payload;
        ContextHelper contextHelper = rootArgs.contextHelper;
        DrawerHost drawerHost = rootArgs.drawerHost;
        ErrorHandler errorHandler = rootArgs.errorHandler;
        SyncScope navigationController = rootArgs.navigationController;
        LockScreenStateHolder databaseService = rootArgs.databaseService;
        HomeRepository homeRepository = rootArgs.homeRepository;
        AlphabetScroller alphabetScroller = rootArgs.alphabetScroller;
        AppWidgetsHolder appWidgetsHolder = rootArgs.appWidgets;
        UsageAnalyticsController usageAnalyticsController = rootArgs.usageAnalytics;
        HomeState homeState = rootArgs.homeState;
        ProUpsell proUpsell = rootArgs.proUpsell;
        MorningModeManager morningModeManager = rootArgs.morningMode;
        ScreenService screenService = rootArgs.screenService;
        // The unpacked RootArgs fields are passed by position, so a change to the order of this
        // constructor's parameters must be matched here.
        FeaturesPreferenceScreen featuresPreferenceScreen = new FeaturesPreferenceScreen(payload, contextHelper, drawerHost, errorHandler, navigationController, databaseService, homeRepository, alphabetScroller, appWidgetsHolder, usageAnalyticsController, homeState, proUpsell, morningModeManager, screenService);
        this.usageStatsGroup = featuresPreferenceScreen;
        Payload payload2 = screenArgs.payload;
        AppComponentProvider appComponentProvider = screenArgs.componentProvider;
        HomeRepository homeRepository2 = screenArgs.homeRepository;
        SyncScope navigationController2 = screenArgs.navigationController;
        ApiService apiService = screenArgs.apiService;
        TileActions tileActions = screenArgs.tileActions;
        AlphabetScroller alphabetScroller2 = screenArgs.alphabetScroller;
        HomeState homeState2 = screenArgs.homeState;
        TextHolder textHolder = screenArgs.textHolder;
        ServiceLocator serviceLocator = screenArgs.serviceLocator;
        IconShapeMapper settingsStore = screenArgs.settingsStore;
        FeatureFlags appRegistry = screenArgs.registry;
        EventBus eventBus = screenArgs.eventBus;
        // The alphabet scroller is cast to ScrollController, so ScreenArgs must supply one that
        // implements it, or construction fails with ClassCastException.
        this.helpGroup = new LookPreferenceScreen(payload2, appComponentProvider, homeRepository2, navigationController2, apiService, tileActions, (ScrollController) alphabetScroller2, homeState2, textHolder, serviceLocator, settingsStore, appRegistry, eventBus);
        Payload payload3 = offersArgs.payload;
        MediaRepository mediaRepository = offersArgs.mediaRepository;
        SyncScope navigationController3 = offersArgs.navigationController;
        OffersBundle offersBundle = offersArgs.offersBundle;
        this.subscriptionGroup = new CommunityScreen(payload3, offersBundle, mediaRepository, navigationController3);
        Payload payload4 = assistantArgs.payload;
        MediaRepository mediaRepository2 = assistantArgs.mediaRepository;
        AssistantSettingsHost assistantSettingsHost = assistantArgs.assistantHost;
        this.advancedSettings = new AdvancedSettingsScreen(payload4, mediaRepository2, assistantSettingsHost);
        // The local featuresPreferenceScreen is the same object as usageStatsGroup, so the list
        // holds the four child fields in build order.
        this.groups = ArgumentChecks.listOf(new BasePreferenceScreen[]{featuresPreferenceScreen, this.helpGroup, this.subscriptionGroup, this.advancedSettings});
    }

    @Override // app.launcher.BasePreferenceScreen
    public final PreferenceScreen buildScreen(ActivityHost activityHost, PreferenceScreenBuilder spec) {
        PreferenceScreen build;
        // A nested builder under this screen's key collects every entry, and it joins the caller's
        // spec only after build.
        PreferenceScreenBuilder preferenceScreenBuilder = new PreferenceScreenBuilder(spec, this.screenKey);
        Context context = this.context;
        String string3 = context.getString(R.string.pref_title);
        // In the free version the title combines the free-version name and the settings title
        // through the concatenation_newline string; in the pro version it is the settings title
        // alone.
        preferenceScreenBuilder.title = !((FeatureFlags) this.featureFlags).isPro()
                ? Title.format(context, R.string.concatenation_newline, 0, R.string.free_version_name, string3, null, 18)
                : string3;
        preferenceScreenBuilder.centerIcon = false;
        this.usageStatsGroup.buildScreen(activityHost, preferenceScreenBuilder);
        this.helpGroup.buildScreen(activityHost, preferenceScreenBuilder);
        // The item appears only while the pro checker is enabled. Its title includes the current
        // UsageDays value, and a click runs listener action 0 on this screen.
        if (this.proChecker.isEnabled()) {
            ProChecker.Companion.getClass();
            int current = UsageDays.current();
            PreferenceItem preferenceItem = new PreferenceItem("KEY_USAGE_STATS");
            preferenceItem.title = context.getString(R.string.pref_yearly_usage_stats, Integer.valueOf(current));
            preferenceItem.iconRes = R.drawable.ic_deprecated_rewind;
            preferenceItem.onClick = new MultiActionListener(0, this);
            preferenceScreenBuilder.addPreference(preferenceItem);
        }
        PreferenceItem preferenceItem2 = new PreferenceItem("KEY_NIAGARA_PRO");
        // This cast to FeatureFlagsImpl, next to the FeatureFlags cast used for the title, needs
        // featureFlags to be that implementation. The button's title and summary fill the item, a
        // null summary stays null, and a click runs action 2 with the button.
        FeatureSetting buildPurchaseButton = ((FeatureFlagsImpl) this.featureFlags).buildPurchaseButton(true, Feature.SETTINGS);
        String string5 = buildPurchaseButton.title;
        preferenceItem2.title = string5;
        preferenceItem2.summary = buildPurchaseButton.summary != null ? buildPurchaseButton.summary.toString() : null;
        preferenceItem2.iconRes = R.drawable.ic_ip_act_niagara_pro;
        preferenceItem2.onClick = new MultiActionListener(2, buildPurchaseButton);
        preferenceScreenBuilder.addPreference(preferenceItem2);
        // The help item has a fixed string resource as its title, and a click runs listener action
        // 1 on this screen.
        PreferenceItem preferenceItem3 = new PreferenceItem("KEY_HELP");
        preferenceItem3.titleRes = R.string.RBMods;
        preferenceItem3.iconRes = R.drawable.ic_ip_act_help;
        preferenceItem3.onClick = new MultiActionListener(1, this);
        preferenceScreenBuilder.addPreference(preferenceItem3);
        this.subscriptionGroup.buildScreen(activityHost, preferenceScreenBuilder);
        this.advancedSettings.buildScreen(activityHost, preferenceScreenBuilder);
        // The built screen is added to the parent spec and also returned, so the caller must not
        // add it again.
        build = preferenceScreenBuilder.build();
        spec.addPreference(build);
        return build;
    }

    @Override // app.launcher.BasePreferenceScreen
    public final String getKey() {
        // Returns null for the root screen, while buildScreen keys its builder with screenKey.
        return null;
    }

    @Override // app.launcher.BasePreferenceScreen
    public final PreferenceListAdapter createAdapter(AdapterContext adapterContext, SettingsScreenState cacheOwner) {
        return new PreferenceListAdapter(adapterContext, cacheOwner);
    }

    @Override // app.launcher.BasePreferenceScreen
    public final List<BasePreferenceScreen> getGroups() {
        // Returns the list built in the constructor, the same instance on every call.
        return this.groups;
    }
}
