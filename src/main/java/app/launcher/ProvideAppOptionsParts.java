package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

/**
 * The app options sheet's parts (AppOptionsFragment, built by SyncCollector), by kind: 0 what it hands its
 * builder (EventFilter), each part read under the key it is bound by; 1 a folder popup's defaults (Factory),
 * none given: the popups draw their title, icon and colours from their own item.
 */
public final class ProvideAppOptionsParts extends LambdaBase implements Function2 {
    public static final ProvideAppOptionsParts EVENT_FILTER = new ProvideAppOptionsParts(0);
    public static final ProvideAppOptionsParts POPUP_DEFAULTS = new ProvideAppOptionsParts(1);

    public final int kind;

    public ProvideAppOptionsParts(int kind) {
        super(2);
        this.kind = kind;
    }

    private static Object get(ComponentScope scope, Class key) {
        return scope.get(null, ClassKeys.of(key), null);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        if (this.kind == 1) {
            return new Factory(null, null, 0, null, null, 0, null);
        }
        PurchaseUiManager purchaseUi = (PurchaseUiManager) get(scope, PurchaseUiManager.class);
        HomeHolder homeHolder = (HomeHolder) get(scope, HomeHolder.class);
        ItemStateHolder sortOrder = new ItemStateHolder(purchaseUi, homeHolder, (ItemLookup) get(scope, ItemLookup.class));
        return new EventFilter((ManagedProfileAppsModel) get(scope, ManagedProfileAppsModel.class), (Constants5) get(scope, Constants5.class),
                (ShortcutPinner) get(scope, StorageService.class), (Sentinel) get(scope, Sentinel.class),
                (SettingsStore) get(scope, SettingsStore.class), homeHolder, (DialogHost) get(scope, DialogHost.class),
                (ActionRepository) get(scope, ActionRepository.class), purchaseUi, (BroadcastListener) get(scope, BroadcastListener.class),
                (AnalyticsTracker) get(scope, AnalyticsTracker.class), (SharedPreferences) get(scope, SharedPreferences.class),
                (ContentProvider) get(scope, ContentProvider.class), (Context) get(scope, Context.class),
                (AppWidgetsHolder) get(scope, AppWidgetsHolder.class), (Environment) get(scope, SettingsCallback.class),
                (ShortcutTaskHost) get(scope, ShortcutTaskHost.class), sortOrder, (ResolvedService) get(scope, ResolvedService.class),
                (TileActions) get(scope, TileActions.class), (ProUpsell) get(scope, ProUpsell.class),
                (SecondaryMarker) get(scope, SecondaryMarker.class), (MarkerTwo) get(scope, MarkerTwo.class),
                (Factory) get(scope, Factory.class), (NotificationChannelFactory) get(scope, NotificationChannelFactory.class),
                new FeatureFlags3());
    }
}
