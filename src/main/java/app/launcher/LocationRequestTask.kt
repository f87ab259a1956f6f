package app.launcher

import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import androidx.core.location.LocationManagerCompat
import app.launcher.BR6tybxrmfp7v1ogUENx2Tmo
import app.launcher.E3iSyr3zIeh1aK
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun LocationRequestTask(locationManager: LocationManager, provider: String): Location? {
        return suspendCancellableCoroutine { cont ->
            val signal = CancellationSignal()
            LocationManagerCompat.getCurrentLocation(
                locationManager,
                provider,
                signal,
                BR6tybxrmfp7v1ogUENx2Tmo.iPxUZXOyy9k2fCVobC7xA(E3iSyr3zIeh1aK.iPxUZXOyy9k2fCVobC7xA)
            ) { location -> cont.resume(location) }
            cont.invokeOnCancellation { signal.cancel() }
        }
    }
