/*
 * Turns a one-shot current-location request into a suspending call. It casts the provider to the
 * fused client and picks the priority from highAccuracy. Success and failure listeners feed a
 * cancellable continuation, which the method awaits and returns.
 */
package app.launcher

import dralalio.launcher.weather.location.NoLocationException
import com.google.android.gms.location.FusedLocationProviderClient as FusedLocationClientWrapper
import com.google.android.gms.tasks.CancellationToken as SubMenuBuilder

class LocationRequester2(private val provider: LocationClient, private val highAccuracy: Boolean) {
	suspend fun request(): Any? {
		val continuation = DeferredResult(1)
		continuation.initCancellability()
		val tokenSource = RequestParams(9)
		// 104 and 102 are the location request priorities used for the two accuracy modes
		val priority = if (highAccuracy) 104 else 102
		try {
			// Only SecurityException is caught, so a provider that is not the fused client makes
			// the cast throw out of request.
			val client = (provider as FusedLocationClientWrapper).getCurrentLocation(priority, tokenSource.owner as SubMenuBuilder)
			client.addOnSuccessListener(Priorities.HIGH, LocationCallbackAdapter(ContinuationListener(continuation, 0)))
			client.addOnFailureListener(Priorities.HIGH, ListenerAdapter(3, continuation))
		} catch (e: SecurityException) {
			// A missing location permission ends the await with NoLocationException instead of
			// throwing.
			continuation.onFailure(NoLocationException(1, null, e))
		}
		// This is registered after the try, so it runs whether the request started or failed.
		continuation.registerCancelHandler(WeatherListener(28, tokenSource))
		return continuation.await()
	}
}
