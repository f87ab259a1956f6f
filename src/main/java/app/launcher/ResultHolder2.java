/*
 * Holds the resumption state for a suspended WeatherLocationManager.fetchWeatherData call.
 * invokeSuspend records the resumed value and calls fetchWeatherData again, passing itself as the
 * continuation.
 */
package app.launcher;

import java.lang.ref.WeakReference;

public final class ResultHolder2 extends ContinuationBase {

   public Object value;
   public int flags;
   public WeatherLocationManager session;
   public final WeatherLocationManager parent;
   public WeakReference ref;
   public boolean resolved;

   public ResultHolder2(WeatherLocationManager parent, Continuation2 continuation) {
      super(continuation);
      this.parent = parent;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // Sets the sign bit and leaves the lower flag bits unchanged.
      this.flags = this.flags | Integer.MIN_VALUE;
      return this.parent.fetchWeatherData(null, false, this);
   }
}
