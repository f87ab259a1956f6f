package dralalio.launcher.model

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.launcher.ActivityLauncher
import app.launcher.ClockProvider
import app.launcher.HomeLaunchTask
import app.launcher.LaunchCallback
import app.launcher.ResultFlags
import app.launcher.suspendDeferred
import app.launcher.PeriodicCheck
import app.launcher.StateMutex
import dralalio.launcher.ui.HomeActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Follows the life of the home activity: it keeps a reference to the HomeActivity that exists now,
 * so that [getActivityRef] can hand it out (waiting until one is created), and recreates the home
 * activity when the launcher asks for it.
 */
class HomeActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private val homeActivity = MutableStateFlow<WeakReference<HomeActivity>?>(null)

    /** The current home activity, waiting until there is one. */
    suspend fun getActivityRef(): WeakReference<HomeActivity> =
        homeActivity.first { it?.get() != null }!!

    /** Recreates each home activity that [launcher] asks to recreate; runs as long as its scope. */
    suspend fun recreateHome(launcher: ActivityLauncher) {
        launcher.dropOldestEvents.collect { ref ->
            val activity = ref.get() ?: return@collect
            withContext(Dispatchers.Main.immediate) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.recreate()
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is HomeActivity) {
            homeActivity.value = WeakReference(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        onActivityCreated(activity, null)
        if (activity is HomeActivity) {
            context.forEachReversed { (it as? ClockProvider)?.onStart() }
            context.forEachReversed { (it as? app.launcher.ServiceCallbacks)?.onConnected() }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        onActivityCreated(activity, null)
        if (activity is HomeActivity) {
            ResultFlags.value = ResultFlags.RESUMED
            context.forEachReversed { (it as? PeriodicCheck)?.checkUploadDue() }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is HomeActivity) {
            ResultFlags.value = 0
            context.forEachReversed { (it as? PeriodicCheck)?.onPause() }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is HomeActivity) {
            context.forEachReversed { (it as? ClockProvider)?.onStop() }
            context.forEachReversed { (it as? app.launcher.ServiceCallbacks)?.clearListener() }
            context.forEachReversed { part ->
                if (part is LaunchCallback) {
                    part.finish()
                    context.unregister(part)
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (homeActivity.value?.get() === activity) {
            homeActivity.value = null
        }
    }

    /** The current home activity, or null while there is none. */
    fun currentActivityRef(): WeakReference<HomeActivity>? = homeActivity.value

    /**
     * The parts that run only while the home screen is shown ([ClockProvider]s): started and stopped with it;
     * [PeriodicCheck]s among them are woken when it comes to the front and told when it leaves.
     */
    @JvmField val context = StateMutex()

    /** Waits until the home activity exists (returns at once while it does). */
    suspend fun awaitReady() {
        getActivityRef()
        suspendDeferred<Unit> { result -> HomeLaunchTask(this, result).run() }
    }

    /** The same parts, under the name a [LaunchCallback] joins them by once the home activity is there. */
    @JvmField val registry = context

    /** The same parts, under the name AppInitializer attaches the list screen (SyncScope) by. */
    @JvmField val listener = context

    /** The same parts, under the name their users take themselves out by when their wait is cancelled. */
    @JvmField val listeners = context
}
