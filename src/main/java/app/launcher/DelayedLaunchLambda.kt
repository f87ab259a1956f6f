/*
 * Runs the idler's probe on the IO dispatcher and only then its update on Main.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DelayedLaunchLambda(idler: RemoteIdler) {
    withContext(Dispatchers.IO) {
        idler.ioProbe()
    }
    withContext(Dispatchers.Main) {
        idler.mainUpdate()
    }
}
