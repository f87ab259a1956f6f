package app.launcher

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.model.HomeActivityLifecycleCallbacks
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Starts activities for a result through the current home activity and suspends until the result arrives. It is the
 * launcher's event channel (EventBus) the settings' look group is handed: a look change is dispatched through it.
 */
class ActivityLauncher : HomeRepository, CalendarSource, EventBus {
    private val events = MutableSharedFlow<LaunchResult>(extraBufferCapacity = 1)
    internal val dropOldestEvents = MutableSharedFlow<WeakReference<HomeActivity>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val busyState = MutableStateFlow(false)
    @JvmField val lifecycleCallbacks = HomeActivityLifecycleCallbacks()
    /** The requests that wait for an activity result (postAndAwait posts them); a cancelled wait takes its own out. */
    @JvmField val listeners = StateMutex()
    /** Where postAndAwait posts a request and the activity that receives a result hands it on (WidgetActivityResult). */
    @JvmField val timeoutHelper = ActivityResultQueue(listeners)
    /** The same queue, under the name a WidgetActivityResult completes its request through. */
    @JvmField val handler = timeoutHelper
    @JvmField val pendingValue = SingleLiveEvent()

    fun register(scope: CoroutineScope) {
        scope.launch {
            lifecycleCallbacks.recreateHome(this@ActivityLauncher)
        }
    }

    fun setPendingCallback(callback: suspend CoroutineScope.() -> Unit){
        pendingValue.pending.set(true)
        pendingValue.value = { scope: CoroutineScope -> scope.launch(block = callback) }
    }

    suspend fun startActivity(intent: Intent, requestCode: Int, options: Bundle?): LaunchResult? {
        val activityRef = getActivityWeakReference()
        return try {
            activityRef.get()
                ?.startActivityForResult(intent, requestCode, options)
        } catch (e: ActivityNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        }?.let { awaitResult(requestCode) }
    }

    private suspend fun getActivityWeakReference() = withTimeoutOrNull(1000) {
        lifecycleCallbacks.getActivityRef()
    } ?: WeakReference(null)

    // Waits up to ten minutes for the result of the given request
    private suspend fun awaitResult(requestCode: Int) = withTimeoutOrNull(600000) {
        postAndAwait(this@ActivityLauncher, requestCode) as LaunchResult?
    }

    companion object

    private val lifecycleListeners = java.util.concurrent.CopyOnWriteArrayList<LauncherListener>()

    /** Registers [listener] to hear when the home screen is paused and when it comes back. */
    fun addLifecycleListener(listener: LauncherListener) {
        lifecycleListeners.addIfAbsent(listener)
    }

    /** Tells the lifecycle listeners that the home screen came back. */
    fun dispatchResumed() {
        for (listener in lifecycleListeners) {
            listener.checkDaily()
        }
    }

    /** Tells the lifecycle listeners that the home screen went to the background. */
    fun dispatchPaused() {
        for (listener in lifecycleListeners) {
            listener.onPause()
        }
    }

    /** Recreates the current home activity, so that it picks up a changed look (font, theme). */
    fun dispatchEvent(scope: ContentProvider) {
        lifecycleCallbacks.currentActivityRef()?.let { dropOldestEvents.tryEmit(it) }
    }

    /** The running home activity; an empty reference when none runs within a second. */
    suspend fun foreground(): WeakReference<out HomeActivity?> = getActivityWeakReference()

    /**
     * The home activity once the launcher is back on screen after a launch (HomeActivityLaunchTask): the one that runs
     * within a second, else an empty reference.
     */
    suspend fun awaitLaunchDelay(): WeakReference<out HomeActivity?> = getActivityWeakReference()

    /** The result of request [requestCode] once it comes back to the home activity (within ten minutes), else null. */
    suspend fun response(requestCode: Int): LaunchResult? = awaitResult(requestCode)

    /** The busy state, read-only: its value is whether the launcher is busy now. */
    val isBusy: kotlinx.coroutines.flow.StateFlow<Boolean>
        get() = busyState

    /** Whether a page that takes the whole screen (the icon search page) is shown expanded. */
    @JvmField val expandedState = ExpandedState()

    /**
     * Recreates the current home activity, as [dispatchEvent] does, for a caller that holds its scope as a
     * CoroutineScope (the features screen's two-column layout switch, so that the home screen is laid out anew).
     */
    fun dispatchEvent(scope: CoroutineScope) {
        lifecycleCallbacks.currentActivityRef()?.let { dropOldestEvents.tryEmit(it) }
    }

    /** Sets the busy state ([isBusy]); the home widget sheet's rows that leave the home screen clear it (BatteryHost.setBusy). */
    fun setBusy(busy: Boolean) {
        busyState.value = busy
    }
}
