package app.launcher

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.view.Display

/** What a screen is built with to learn of the display's changes (DisplayControllerImpl). */
interface DisplayController

/** The default display as the home screen lays itself out for it: its size in pixels, rotation and density. */
data class DisplayInfo(val width: Int, val height: Int, val rotation: Int, val densityDpi: Int) {

    companion object {
        /** What [display] shows now. */
        @JvmStatic
        fun of(display: Display, context: Context): DisplayInfo {
            val metrics = context.resources.displayMetrics
            @Suppress("DEPRECATION")
            val size = android.graphics.Point().also { display.getRealSize(it) }
            return DisplayInfo(size.x, size.y, display.rotation, metrics.densityDpi)
        }
    }
}

/**
 * Watches the default display and tells its [listeners] (DisplayChangeListeners, such as the home screen)
 * each time its size, rotation or density changes.
 */
class DisplayControllerImpl(context: Context) : DisplayController, DisplayManager.DisplayListener {
    private val appContext: Context = context.applicationContext
    private val displayManager = appContext.getSystemService(DisplayManager::class.java)

    @JvmField
    internal val listeners = EventDispatcher2()

    /** The display as it was last seen. */
    var info: DisplayInfo = currentInfo()
        private set

    init {
        displayManager?.registerDisplayListener(this, Handler(Looper.getMainLooper()))
    }

    private fun currentInfo(): DisplayInfo {
        val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
            ?: return DisplayInfo(0, 0, 0, appContext.resources.displayMetrics.densityDpi)
        return DisplayInfo.of(display, appContext)
    }

    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayRemoved(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) {
        if (displayId != Display.DEFAULT_DISPLAY) {
            return
        }
        val newInfo = currentInfo()
        if (newInfo == info) {
            return
        }
        info = newInfo
        listeners.forEachReversed { (it as DisplayChangeListener).onDisplayInfoChanged(newInfo) }
    }
}
