/*
 * Continuation for WeatherLocationManager.fetchLocation. When resumed, it stores the result and
 * calls fetchLocation again with itself, so the suspended call continues from its saved label.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendingCall extends ContinuationImpl {

    public Collector caller;
    public int label;
    public Object result;
    public final WeatherLocationManager owner;

    public SuspendingCall(WeatherLocationManager locationManager, Continuation completion) {
        super(completion);

        owner = locationManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Flag the continuation as resumed before re-entering the suspending call
        label |= 0x80000000;

        return owner.fetchLocation(this);
    }
}
