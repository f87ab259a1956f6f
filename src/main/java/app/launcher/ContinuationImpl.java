/*
 * Continuation frame for WeatherManager.requestLocation: invokeSuspend stores the incoming result,
 * flags label and calls requestLocation again, with null, false and 0 as arguments and this object
 * as the continuation.
 */
package app.launcher;

import android.content.Context;

public final class ContinuationImpl extends ContinuationBase {
    public LocationClient locationClient;
    public final WeatherManager owner;
    public Object result;
    public boolean resumed;
    public int label;
    public Context context;
    public WeatherManager manager;
    public long startTime;

    public ContinuationImpl(WeatherManager weatherManager, Continuation2 continuation) {
        super(continuation);
        this.owner = weatherManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so requestLocation can tell a resume of this frame from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestLocation(null, false, 0L, this);
    }
}
