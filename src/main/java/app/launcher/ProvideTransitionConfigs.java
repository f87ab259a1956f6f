package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The definition of BindingsModule's single for the floating button's services (TransitionConfigs, which
 * the list screen, SyncScope, is built with and hands to the home screen): each in FabIconController's
 * order, under the key the other definitions resolve it by (the launcher's scope under ContentSource).
 * Nothing else builds the item lookup: it is made here over the component host.
 */
public final class ProvideTransitionConfigs extends LambdaBase implements Function2 {
    public static final ProvideTransitionConfigs INSTANCE = new ProvideTransitionConfigs();

    public ProvideTransitionConfigs() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new TransitionConfigs((CoroutineScope) scope.get(null, ClassKeys.of(ContentSource.class), null),
                (DialogHost) scope.get(null, ClassKeys.of(DialogHost.class), null),
                (TileActions) scope.get(null, ClassKeys.of(TileActions.class), null),
                (AppComponentProvider) scope.get(null, ClassKeys.of(AppComponentProvider.class), null),
                (ThreadService) scope.get(null, ClassKeys.of(ThreadService.class), null),
                (HomeState) scope.get(null, ClassKeys.of(HomeState.class), null),
                (Context) scope.get(null, ClassKeys.of(Context.class), null),
                (SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null),
                (ReportController) scope.get(null, ClassKeys.of(ReportController.class), null),
                (AppWidgetsHolder) scope.get(null, ClassKeys.of(AppWidgetsHolder.class), null),
                (ActionRepository) scope.get(null, ClassKeys.of(ActionRepository.class), null),
                (PurchaseUiManager) scope.get(null, ClassKeys.of(PurchaseUiManager.class), null),
                new ItemLookup((ComponentHost) scope.get(null, ClassKeys.of(ComponentHost.class), null)),
                (ProUpsell) scope.get(null, ClassKeys.of(ProUpsell.class), null),
                (CalendarSource) scope.get(null, ClassKeys.of(CalendarSource.class), null),
                (AnalyticsTracker) scope.get(null, ClassKeys.of(AnalyticsTracker.class), null),
                (RemoteConfig) scope.get(null, ClassKeys.of(RemoteConfig.class), null),
                (MemoryManager) scope.get(null, ClassKeys.of(MemoryManager.class), null));
    }
}
