package dralalio.launcher.lock_screen

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import java.lang.ref.WeakReference

/**
 * The accessibility service that lets the launcher lock the screen (GLOBAL_ACTION_LOCK_SCREEN, Android 9
 * and later). It reads no window content; while the system keeps it connected, [instance] holds it for
 * LockScreenActionHandler.
 */
class LockScreenService : AccessibilityService() {

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = WeakReference(this)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // It only locks the screen: the window changes its configuration asks for are not used.
    }

    override fun onInterrupt() {
        // Nothing of its own runs that could be interrupted.
    }

    override fun onUnbind(intent: Intent?): Boolean {
        clear()
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        clear()
        super.onDestroy()
    }

    private fun clear() {
        if (instance?.get() === this) {
            instance = null
        }
    }

    companion object {
        /** The connected service, or null while the system has none running. */
        @JvmStatic
        @Volatile
        var instance: WeakReference<LockScreenService>? = null
    }
}
