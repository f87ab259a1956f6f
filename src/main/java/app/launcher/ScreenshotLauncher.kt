package app.launcher

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.ImageSaver
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The "screenshot" secret command of [ModelHost]: lays a save button over the home screen. A tap on it saves
 * what the home screen shows as an image ([animateImageSave] spins the button out meanwhile and brings it
 * back); a long tap takes the button away. [errorReporter] is the launcher's error reporter.
 */
class ScreenshotLauncher(val activity: HomeActivity, val errorReporter: SecondaryMarker) {

    /** The save button. */
    @JvmField
    val view: ImageView = ImageView(activity)

    private val scope = MainScope()

    init {
        val density = activity.resources.displayMetrics.density
        val size = (56 * density).toInt()
        val margin = (16 * density).toInt()
        view.setImageResource(android.R.drawable.ic_menu_camera)
        view.contentDescription = "Screenshot"
        val params = FrameLayout.LayoutParams(size, size, Gravity.BOTTOM or Gravity.END)
        params.setMargins(margin, margin, margin, margin)
        view.setOnClickListener {
            scope.launch { ImageSaver(activity).animateImageSave(this@ScreenshotLauncher, activity) }
        }
        view.setOnLongClickListener {
            scope.cancel()
            activity.overlayContainer().removeView(view)
            true
        }
        activity.overlayContainer().addView(view, params)
    }
}
