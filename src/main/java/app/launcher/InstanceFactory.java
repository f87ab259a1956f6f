/*
 * Looks up one dependency from Koin, chosen by an integer fixed at construction. A caller builds
 * an instance with a ComponentCallbacks and an index. invoke, which a lazy value's initializer
 * runs, forwards to run. run maps the index to a class key and resolves that key from the Koin
 * container reached through the callbacks. Nothing is cached here, so every call repeats the
 * lookup and returns whatever Koin yields for that key.
 */
package app.launcher;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

public final class InstanceFactory extends LambdaBase implements CancellableJob {
    /**
     * Selects the resolved type. Each value from 0 through 18 maps to its own class, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int typeIndex;
    /**
     * Source of the Koin container on every lookup, handed to AnalyticsLogger.getKoin and kept for
     * the object's whole lifetime.
     */
    public final ComponentCallbacks callbacks;

    public InstanceFactory(ComponentCallbacks callbacks, int integer) {
        super(0);
        this.typeIndex = integer;
        this.callbacks = callbacks;
    }

    /** The lookup as the block's {@code invoke} (a lazy value's initializer runs it). */
    @Override
    public final Object invoke() {
        // Delegates so the same lookup is reachable both as a block and directly through run.
        return run();
    }

    // Resolves the dependency selected by typeIndex from the Koin scope of the callbacks.
    public final Object run() {
        // Every case builds its key with ClassKeys.keyOf and passes null for resolve's other two
        // arguments. For example, typeIndex 15 yields the SharedPreferences binding and typeIndex
        // 4 the SharedRepository one.
        switch (this.typeIndex) {
            case 0:
                // getKoin is called afresh in each branch rather than once in the constructor, so
                // the container is looked up at resolve time.
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                AppConfig.class),
                        null);
            case 1:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                BroadcastListener.class),
                        null);
            case 2:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                Constants5.class),
                        null);
            case 3:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                DateFormatSource.class),
                        null);
            case 4:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                SharedRepository.class),
                        null);
            case 5:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                NotificationBuilder.class),
                        null);
            case 6:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                AppWidgetsHolder.class),
                        null);
            case 7:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                ScrollController.class),
                        null);
            case 8:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                SharedStore.class),
                        null);
            case 9:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                SecondaryMarker.class),
                        null);
            case 10:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                AnalyticsTracker.class),
                        null);
            case 11:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                AlarmWorker.class),
                        null);
            case 12:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                CrashReporter.class),
                        null);
            case 13:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                SyncScope.class),
                        null);
            case 14:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                DialogHost.class),
                        null);
            case 15:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                SharedPreferences.class),
                        null);
            case 16:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                CalendarSource.class),
                        null);
            case 17:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                DataCacheRepository.class),
                        null);
            case 18:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                MarkerTwo.class),
                        null);
            // Reached for 19 and above or for any negative index, so typeIndex 25 and typeIndex -1
            // both resolve AppComponentProvider. A new type needs its own case before this branch,
            // or its index will quietly get this fallback.
            default:
                return AnalyticsLogger.getKoin(this.callbacks).resolve(null, ClassKeys.keyOf(
                                AppComponentProvider.class),
                        null);
        }
    }
}
