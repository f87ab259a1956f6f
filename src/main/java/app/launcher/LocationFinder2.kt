package app.launcher

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import androidx.core.util.Consumer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The weather's [LocationFinder] on the platform's LocationManager (the bindings build it with the
 * context and hand it to the weather manager). Its client is the LocationManager, had only while the
 * app may read the location and a location provider is on. Each lookup throws [NoLocationException]
 * when no location comes.
 */
class LocationFinder2(
    @JvmField val context: Context,
    @JvmField val source: CalendarSource,
) : LocationFinder {

    /** Whether the app holds a location permission. */
    fun hasLocationPermission(): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Whether the device's location is switched on. */
    override fun isLocationEnabled(): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    override fun createClient(context: Context): Any? {
        if (!hasLocationPermission()) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
        if (!LocationManagerCompat.isLocationEnabled(manager)) return null
        return manager
    }

    /** The newest of the providers' last known locations. */
    override suspend fun getLastLocation(client: Any): Location {
        if (client is FusedLocationProviderClient) {
            return fusedLocation { client.lastLocation } ?: throw NoLocationException("no last known location")
        }
        val manager = client as LocationManager
        var best: Location? = null
        try {
            for (provider in manager.getProviders(true)) {
                val location = manager.getLastKnownLocation(provider) ?: continue
                if (best == null || location.time > best.time) {
                    best = location
                }
            }
        } catch (e: SecurityException) {
            throw NoLocationException("location permission missing", e)
        }
        return best ?: throw NoLocationException("no last known location")
    }

    /** A fresh fix from the fused provider where the platform has one, else from GPS (high accuracy) or the network. */
    override suspend fun requestFusedLocation(client: Any, highAccuracy: Boolean): Location {
        if (client is FusedLocationProviderClient) {
            // the first commit's request of a fresh fix from Play services, at its accuracy
            val fused = client as? LocationClient ?: FusedLocationClient(client)
            return LocationRequester2(fused, highAccuracy).request() as Location?
                ?: throw NoLocationException("no current location")
        }
        val manager = client as LocationManager
        val enabled = manager.getProviders(true)
        val provider = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && LocationManager.FUSED_PROVIDER in enabled -> LocationManager.FUSED_PROVIDER
            highAccuracy && LocationManager.GPS_PROVIDER in enabled -> LocationManager.GPS_PROVIDER
            LocationManager.NETWORK_PROVIDER in enabled -> LocationManager.NETWORK_PROVIDER
            LocationManager.GPS_PROVIDER in enabled -> LocationManager.GPS_PROVIDER
            else -> throw NoLocationException("no location provider enabled")
        }
        return currentLocation(manager, provider) ?: throw NoLocationException("no location from $provider")
    }

    /** The location from the client of this finder's context: the last known one, else a fresh fix. */
    suspend fun requestProviderLocation(): Location {
        val client = createClient(context) ?: throw NoLocationException("location not available")
        return try {
            getLastLocation(client)
        } catch (_: NoLocationException) {
            requestFusedLocation(client, false)
        }
    }

    /**
     * The device's location now, for the weather location dialog's "use my location" step (b.updateWeatherText):
     * a fresh fix at high accuracy (waited for up to ten seconds), else the newest last known location. Where the
     * location can't be had at all (no permission, location off) an [ExpectedNoLocationException], which the step
     * shows in its dialog; where no fix comes, a [NoLocationException]. [activity] is the screen asking.
     */
    suspend fun getCurrentLocation(activity: WeakReference<Context>): Location {
        if (!hasLocationPermission()) {
            throw ExpectedNoLocationException("location permission missing")
        }
        if (!isLocationEnabled()) {
            throw ExpectedNoLocationException("location is off")
        }
        val client = createClient(context) ?: throw ExpectedNoLocationException("location not available")
        val fresh = try {
            withTimeoutOrNull(10_000L) { requestFusedLocation(client, true) }
        } catch (_: NoLocationException) {
            null
        }
        return fresh ?: getLastLocation(client)
    }

    /**
     * Whether the location can be had now (permission and location on). When it is off and [resolve] is
     * set, [activity] (if any) is sent to the system's location settings.
     */
    suspend fun checkLocationSettings(activity: Activity?, resolve: Boolean): Boolean {
        if (isLocationEnabled()) {
            return hasLocationPermission()
        }
        if (resolve && activity != null) {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        return false
    }

    /** The location of a Play services [task], null when it has none; its failure is a [NoLocationException]. */
    private suspend fun fusedLocation(task: () -> Task<Location>): Location? =
        suspendCancellableCoroutine { continuation ->
            try {
                task().addOnCompleteListener(Executor { it.run() }) { done ->
                    if (!continuation.isActive) return@addOnCompleteListener
                    val error = done.exception
                    when {
                        done.isSuccessful -> continuation.resume(done.result)
                        error != null -> continuation.resumeWithException(NoLocationException("location request failed", error))
                        else -> continuation.resume(null)
                    }
                }
            } catch (e: SecurityException) {
                continuation.resumeWithException(NoLocationException(1, null, e))
            }
        }

    private suspend fun currentLocation(manager: LocationManager, provider: String): Location? =
        suspendCancellableCoroutine { continuation ->
            val signal = CancellationSignal()
            continuation.invokeOnCancellation { signal.cancel() }
            try {
                LocationManagerCompat.getCurrentLocation(manager, provider, signal, Executor { it.run() }, Consumer { location ->
                    if (continuation.isActive) continuation.resume(location)
                })
            } catch (e: SecurityException) {
                if (continuation.isActive) continuation.resume(null)
            }
        }
}
