/*
 * Wraps a one-shot current-location request as a suspending call that returns the fix, or null if
 * none arrives.
 */
package app.launcher

import android.location.Location
import android.location.LocationManager
import androidx.core.os.CancellationSignal
import androidx.core.location.LocationManagerCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun LocationRequestTask(locationManager: LocationManager, provider: String): Location? {
        return suspendCancellableCoroutine { cont ->
            val signal = CancellationSignal()
            // The callback runs on a default-dispatcher thread and resumes the caller with the
            // result.
            LocationManagerCompat.getCurrentLocation(
                locationManager,
                provider,
                signal,
                Dispatchers.Default.asExecutor()
            ) { location -> cont.resume(location) }
            // Cancelling the coroutine cancels the pending request.
            cont.invokeOnCancellation { signal.cancel() }
        }
    }
