package app.launcher

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

/**
 * The title style of the launcher's dialogs: their title is drawn in the header typeface of the font the user
 * chose (FontManager.getHeaderTypeface, the heading font of the current set).
 */
class DialogTitleStyle(@JvmField val typeface: () -> Typeface) {

    /** Sets the title of the dialog whose view is [view] (an AlertDialog's or a sheet's) in [typeface]. */
    fun applyTitle(manager: DialogManager, view: View) {
        val context = manager.dialogContext()
        val alertTitle = context.resources.getIdentifier("alertTitle", "id", "android")
        for (id in intArrayOf(alertTitle, android.R.id.title, dralalio.launcher.R.id.header_text_view)) {
            if (id == 0) continue
            val title = view.findViewById<View>(id) as? TextView ?: continue
            title.typeface = typeface()
        }
    }
}
