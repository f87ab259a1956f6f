/*
 * Migration step for weather settings, with its services resolved from the global container's root
 * scope. If weather is enabled it sets flag 1024 on the CoroutineDispatcherHolder; then, if a
 * location is stored but not marked dynamic, it clears that location. invoke creates a fresh copy
 * for the given continuation and runs it at once, returning Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WeatherLocationSetting extends SuspendLambda implements SuspendFunction1 {

    public final MigrationManager settings;

    public WeatherLocationSetting(MigrationManager settings, Continuation completion) {
        super(1, completion);
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        WeatherLocationSetting weatherLocationSetting = new WeatherLocationSetting(this.settings, continuation);
        Unit unit = Unit.INSTANCE;
        weatherLocationSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.settings.getClass();
        CoroutineDispatcherHolder onboardingFlags = (CoroutineDispatcherHolder) KoinContainer.get().rootScope.resolve(null, ClassKeys.keyOf(CoroutineDispatcherHolder.class), null);
        if (((WeatherPrefs) KoinContainer.get().rootScope.resolve(null, ClassKeys.keyOf(WeatherPrefs.class), null)).isWeatherEnabled()) {
            onboardingFlags.enableFlag(1024L);
        }
        // WeatherPrefs is resolved a second time rather than reused. A fixed saved location is
        // cleared, while one with WEATHER_LOCATION_IS_DYNAMIC true, or no location at all, is left
        // as is.
        WeatherPrefs settings = (WeatherPrefs) KoinContainer.get().rootScope.resolve(null, ClassKeys.keyOf(WeatherPrefs.class), null);
        if (settings.getLocation() != null) {
            if (!settings.prefs.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)) {
                settings.clearLocation();
            }
        }
        return Unit.INSTANCE;
    }
}
