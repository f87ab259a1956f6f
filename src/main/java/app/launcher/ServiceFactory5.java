/*
 * Builds a PlaybackSource from a dependency scope. Given a ComponentScope and ComponentParams, it
 * looks up each of the constructor's twenty-three collaborators by class key and passes them in
 * the order the constructor declares.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import android.content.SharedPreferences;

public final class ServiceFactory5 extends Lambda implements SuspendFunction2 {
    /**
     * One shared instance is enough because the factory holds no state, and each call works only
     * from its arguments.
     */
    public static final ServiceFactory5 INSTANCE = new ServiceFactory5();

    public ServiceFactory5() {
        // Arity 2 matches the two arguments of invoke, the scope and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These casts throw ClassCastException if the caller passes anything other than a
        // ComponentScope and a ComponentParams.
        ComponentScope componentScope = (ComponentScope) obj;
        ComponentParams componentParams = (ComponentParams) obj2;
        // Each resolve call passes null as its first and third arguments and a class key as its
        // second, and its result is cast to the matching constructor parameter type. The argument
        // order must therefore follow PlaybackSource's constructor exactly, or a cast will fail. A
        // fresh PlaybackSource is built on every call.
        return new PlaybackSource((ContentProvider) componentScope.resolve(null, ClassKeys.forClass(ContentProvider.class), null), (SharedPreferences) componentScope.resolve(null, ClassKeys.forClass(SharedPreferences.class), null), (AppWidgetsHolder) componentScope.resolve(null, ClassKeys.forClass(AppWidgetsHolder.class), null), (DialogHost) componentScope.resolve(null, ClassKeys.forClass(DialogHost.class), null), (ActionRepository) componentScope.resolve(null, ClassKeys.forClass(ActionRepository.class), null), (PurchaseUiManager) componentScope.resolve(null, ClassKeys.forClass(PurchaseUiManager.class), null), (UsageAnalyticsController) componentScope.resolve(null, ClassKeys.forClass(UsageAnalyticsController.class), null), (RequestFactory) componentScope.resolve(null, ClassKeys.forClass(RequestFactory.class), null), (AppSettings) componentScope.resolve(null, ClassKeys.forClass(AppSettings.class), null), (DrawerHost) componentScope.resolve(null, ClassKeys.forClass(DrawerHost.class), null), (ErrorHandler) componentScope.resolve(null, ClassKeys.forClass(ErrorHandler.class), null), (PricingConstants) componentScope.resolve(null, ClassKeys.forClass(PricingConstants.class), null), (ThreadService) componentScope.resolve(null, ClassKeys.forClass(ThreadService.class), null), (CalendarQueries) componentScope.resolve(null, ClassKeys.forClass(CalendarQueries.class), null), (CacheStore) componentScope.resolve(null, ClassKeys.forClass(CacheStore.class), null), (AppComponentProvider) componentScope.resolve(null, ClassKeys.forClass(AppComponentProvider.class), null), (CalendarSource) componentScope.resolve(null, ClassKeys.forClass(CalendarSource.class), null), (DateFormatSource) componentScope.resolve(null, ClassKeys.forClass(DateFormatSource.class), null), (LocaleSource) componentScope.resolve(null, ClassKeys.forClass(LocaleSource.class), null), (ClockSource) componentScope.resolve(null, ClassKeys.forClass(ClockSource.class), null), (MarkerTwo) componentScope.resolve(null, ClassKeys.forClass(MarkerTwo.class), null), (AnalyticsTracker) componentScope.resolve(null, ClassKeys.forClass(AnalyticsTracker.class), null), (BroadcastListener) componentScope.resolve(null, ClassKeys.forClass(BroadcastListener.class), null));
    }
}
