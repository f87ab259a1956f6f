/*
 * Continuation for WeatherLocationManager.fetchPlaces. On resume it stores the result, marks its
 * label, and calls fetchPlaces again with itself so that fetchPlaces can continue where it
 * suspended.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final WeatherLocationManager owner;

    public ResumableContinuation(WeatherLocationManager weatherLocationManager, Continuation continuation) {
        super(continuation);
        this.owner = weatherLocationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPlaces(this);
    }
}
