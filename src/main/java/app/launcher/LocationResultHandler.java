/*
 * Completes a pending continuation from a location lookup. Mode 0 takes its argument as a Location
 * and resumes with it, or resumes with a failure wrapping ExpectedNoLocationException when it is
 * null. Any other mode takes its argument as a Throwable and resumes with that failure, and every
 * path returns Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.location.Location;

import dralalio.launcher.weather.location.ExpectedNoLocationException;

public final class LocationResultHandler extends LambdaBase implements SuspendFunction1 {
    public final int mode;
    public final DeferredResult result;

    public LocationResultHandler(DeferredResult deferredResult, int i) {
        super(1);
        this.mode = i;
        this.result = deferredResult;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Continuation<Object> continuation2 = this.result;
        switch (i) {
            case 0:
                Location location = (Location) obj;
                if (location != null) {
                    continuation2.resumeWith(location);
                    return unit;
                }
                // A null location becomes a failure, not a success carrying null, so the waiting
                // caller gets an exception whose cause is a NullPointerException.
                ExpectedNoLocationException expectedNoLocationException = new ExpectedNoLocationException(1, null, new NullPointerException("location null"));
                continuation2.resumeWith(ResultKt.createFailure(expectedNoLocationException));
                return unit;
            default:
                Throwable th = (Throwable) obj;
                continuation2.resumeWith(ResultKt.createFailure(th));
                return unit;
        }
    }
}
