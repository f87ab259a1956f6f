package app.launcher

import android.app.Activity
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewIntentLauncher {

    suspend fun launch(
        dispatchers: CoroutineScope,
        manager: LauncherDefaultManager,
        view: View?
    ) {
        val baseIntent = if (BuildConfig.ENABLE_REQUEST) {
            withContext(Dispatchers.IO) { manager.launchIntent }
        } else {
            null
        }
        if (baseIntent == null) {
            manager.openHomeSettings(view)
            return
        }

        baseIntent.setSourceBounds(view?.getViewBounds())
        val options = ViewAnimations.createOptionsBundle(manager.context, view)
        val startTime = System.currentTimeMillis()

        dispatchers.launch {
            manager.appComponent.updateAllowed(false)
        }

        val activityResult = (manager.homeRepository as ActivityLauncher).startActivity(baseIntent, 5407, options)
        // Cancelled within 500 ms of starting: fall back to the home settings screen.
        val isFailure = startTime.isElapsedUnder(500L) && activityResult?.resultCode == Activity.RESULT_CANCELED

        if (isFailure) {
            manager.openHomeSettings(view)
        } else {
            manager.appComponent.updateAllowed(false)
        }
    }

}

/** The view's bounds on screen, where the started activity's window grows from. */
private fun View.getViewBounds() = BitmapUtils.getViewBounds(this)

/** Whether less than [millis] passed since this time (milliseconds since the epoch). */
private fun Long.isElapsedUnder(millis: Long) = System.currentTimeMillis() - this < millis
