/*
 * Two-argument function that builds a BatteryHost from services looked up in a ComponentScope.
 * invoke casts its first argument to ComponentScope and never reads the second. It fetches each
 * service with scope.get, keyed by ServiceKey.of on the service's class, with null for the other
 * two arguments, and casts each result to its type. The services are passed to the BatteryHost
 * constructor by position, so their order must match that constructor's parameter list. The class
 * holds no state, so the shared INSTANCE serves every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import android.content.SharedPreferences;
import dralalio.launcher.theming.ThemeSource;

public final class ServiceFactory extends LambdaBase implements Function2 {

	public static final ServiceFactory INSTANCE = new ServiceFactory();

	public ServiceFactory() {
		// The 2 matches the two parameters that invoke takes.
		super(2);
	}

	@Override
	public final Object invoke(Object component, Object key) {
		ComponentScope scope = (ComponentScope) component;
		Object companion = BatteryHost.Companion;

		// Each result is cast straight to its type, so a scope entry of the wrong type throws
		// ClassCastException here, before any host is built.
		SyncScope syncScope = (SyncScope) scope.get(null, ServiceKey.of(SyncScope.class), null);
		ContentProvider contentProvider = (ContentProvider) scope.get(null, ServiceKey.of(ContentProvider.class), null);
		SharedPreferences preferences = (SharedPreferences) scope.get(null, ServiceKey.of(SharedPreferences.class), null);
		AppWidgetsHolder appWidgetsHolder = (AppWidgetsHolder) scope.get(null, ServiceKey.of(AppWidgetsHolder.class), null);
		DialogHost dialogHost = (DialogHost) scope.get(null, ServiceKey.of(DialogHost.class), null);
		ActionRepository actionRepository = (ActionRepository) scope.get(null, ServiceKey.of(ActionRepository.class), null);
		PurchaseUiManager purchaseUiManager = (PurchaseUiManager) scope.get(null, ServiceKey.of(PurchaseUiManager.class), null);
		// Resolved from the scope but not handed to the host
		UsageAnalyticsController usageAnalyticsController = (UsageAnalyticsController) scope.get(null, ServiceKey.of(UsageAnalyticsController.class), null);
		RequestFactory requestFactory = (RequestFactory) scope.get(null, ServiceKey.of(RequestFactory.class), null);
		AppSettings appSettings = (AppSettings) scope.get(null, ServiceKey.of(AppSettings.class), null);
		DrawerHost drawerHost = (DrawerHost) scope.get(null, ServiceKey.of(DrawerHost.class), null);
		ErrorHandler errorHandler = (ErrorHandler) scope.get(null, ServiceKey.of(ErrorHandler.class), null);
		PricingConstants pricingConstants = (PricingConstants) scope.get(null, ServiceKey.of(PricingConstants.class), null);
		ThreadService threadService = (ThreadService) scope.get(null, ServiceKey.of(ThreadService.class), null);
		CalendarService calendarService = (CalendarService) scope.get(null, ServiceKey.of(CalendarService.class), null);
		CacheStore cacheStore = (CacheStore) scope.get(null, ServiceKey.of(CacheStore.class), null);
		AppComponentProvider appComponentProvider = (AppComponentProvider) scope.get(null, ServiceKey.of(AppComponentProvider.class), null);
		CalendarSource calendarSource = (CalendarSource) scope.get(null, ServiceKey.of(CalendarSource.class), null);
		ClockSource clockSource = (ClockSource) scope.get(null, ServiceKey.of(ClockSource.class), null);
		ThemeSource themeSource = (ThemeSource) scope.get(null, ServiceKey.of(ThemeSource.class), null);
		ProfileSource profileSource = (ProfileSource) scope.get(null, ServiceKey.of(ProfileSource.class), null);
		MarkerTwo sessionStore = (MarkerTwo) scope.get(null, ServiceKey.of(MarkerTwo.class), null);
		AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(null, ServiceKey.of(AnalyticsTracker.class), null);
		BroadcastListener broadcastListener = (BroadcastListener) scope.get(null, ServiceKey.of(BroadcastListener.class), null);

		// Twenty-three services are passed, in the same order they were looked up, which must line
		// up with the BatteryHost parameters.
		return new BatteryHost(syncScope, contentProvider, preferences, appWidgetsHolder, dialogHost, actionRepository,
				purchaseUiManager, requestFactory, appSettings, drawerHost, errorHandler, pricingConstants,
				threadService, calendarService, cacheStore, appComponentProvider, calendarSource, clockSource,
				themeSource, profileSource, sessionStore, analyticsTracker, broadcastListener);
	}
}
