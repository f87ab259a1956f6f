package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import java.io.IOException
import java.util.Locale

/**
 * Names the place at a weather location: reverse-geocodes the coordinates to the nearest address
 * (when the device has a geocoder and it answers), so that the settings can show the place's name.
 * Blocking; WeatherManager calls it on the IO dispatcher.
 */
class WeatherLocationSource(private val context: Context) {

    /** Whether the app holds [permission] (LocationLookupBlock asks for the coarse location). */
    fun isGranted(permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    fun resolvePlace(location: CachedLocation): CustomAddress {
        var address: Address? = null
        if (Geocoder.isPresent()) {
            try {
                @Suppress("DEPRECATION")
                address = Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.latitude.toDouble(), location.longitude.toDouble(), 1)
                    ?.firstOrNull()
            } catch (_: IOException) {
            } catch (_: IllegalArgumentException) {
            }
        }
        return CustomAddress(location, address)
    }
}
