/*
 * Loads a widget's preview drawable and label on the IO dispatcher, then binds them into the image
 * and title views.
 */
package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import dralalio.launcher.shortcut.AddItemActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetPreviewBinder2(
    private val icon: AppCompatImageView,
    private val titleView: TextView,
    private val activity: AddItemActivity,
    private val info: AppWidgetProviderInfo,
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            // The !! throws NullPointerException if the loader returns null, so nothing is bound
            // in that case.
            WidgetPreviewLoader(activity, info)()!!
        }

        val (widgetPreview, label) = result
        icon.setImageDrawable(widgetPreview as Drawable)
        titleView.text = label as String
    }
}
