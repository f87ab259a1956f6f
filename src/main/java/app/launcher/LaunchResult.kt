package app.launcher

import android.content.Intent

/**
 * The result of an activity that [ActivityLauncher] started for a result: the request code it was
 * started with, the activity's result code and the data it returned.
 */
open class LaunchResult(
    @JvmField val requestCode: Int,
    @JvmField val resultCode: Int,
    @JvmField val data: Intent?,
)
