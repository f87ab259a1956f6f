/*
 * Returns a fused location client only when location is enabled, coarse location permission is
 * granted and Google Play services reports success; otherwise it returns null. The Play services
 * check runs only after the first two pass, and it runs on the IO dispatcher.
 */
package app.launcher

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationLookupBlock(private val manager: WeatherManager, private val context: Context) {

	suspend fun lookup(): FusedLocationProviderClient? {
		return run {
			val isEnabled = manager.locationFinder.isLocationEnabled()
			// Yields true when the lookup should stop, so takeUnless turns it into null and let is
			// skipped. For example, if location is enabled but permission is denied, !(true &&
			// false) is true and the result is null.
			!(isEnabled && manager.locationSource.isGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION))
		}.takeUnless { it }
		?.let {
			// Checked off the main thread before a fused location client is created
			val value = withContext(Dispatchers.IO) {
				GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
			}
			if (!value) return null
			LocationServices.getFusedLocationProviderClient(context)
		}
	}
}
