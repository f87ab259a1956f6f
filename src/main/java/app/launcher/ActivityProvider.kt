package app.launcher

import androidx.activity.result.ActivityResult
import java.lang.ref.WeakReference

/**
 * Hands the item repository the home activity once it is running, and the results that come
 * back to it, so that a shortcut can be created through another app's config activity.
 */
interface ActivityProvider {
    /** Suspends until the home activity is running; a weak reference to it. */
    suspend fun awaitActivity(): WeakReference<ActivityHost>

    /** Suspends until the activity gets the result of request [requestCode]; null when none came. */
    suspend fun awaitActivityResult(requestCode: Int): ActivityResult?
}
