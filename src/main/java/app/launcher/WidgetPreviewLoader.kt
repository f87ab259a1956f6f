package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import dralalio.launcher.shortcut.AddItemActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Loads what the pin dialog shows of a widget that an app asks to pin (WidgetPreviewBinder2 calls it off the main
 * thread): its preview image (else its icon, else the system's default app icon) at the screen's density, and its label.
 */
class WidgetPreviewLoader(
    private val activity: AddItemActivity,
    private val info: AppWidgetProviderInfo,
) {
    operator fun invoke(): Pair<Drawable, String>? {
        val density = activity.resources.displayMetrics.densityDpi
        val preview = info.loadPreviewImage(activity, density)
                ?: info.loadIcon(activity, density)
                ?: activity.packageManager.defaultActivityIcon
        return Pair(preview, info.loadLabel(activity.packageManager))
    }

    companion object {
        /** Fills [icon] and [title] with the widget's preview and label (WidgetPreviewBinder2) once they are loaded. */
        @JvmStatic
        fun bind(activity: AddItemActivity, info: AppWidgetProviderInfo, icon: AppCompatImageView, title: TextView) {
            MainScope().launch { WidgetPreviewBinder2(icon, title, activity, info)() }
        }
    }
}
