package app.launcher

import android.content.Context
import android.location.Location

/**
 * Finds the device's location for the weather: makes a location client (null when location can't be
 * had: no permission, no provider; the weather asks Play services' fused client first, LocationLookupBlock), gives the client's last known location, or asks for a fresh fix.
 * Both lookups throw dralalio.launcher.weather.location.NoLocationException when no location comes.
 */
interface LocationFinder {
    /** Whether the device's location is switched on. */
    fun isLocationEnabled(): Boolean

    fun createClient(context: Context): Any?

    suspend fun getLastLocation(client: Any): Location

    suspend fun requestFusedLocation(client: Any, highAccuracy: Boolean): Location
}
