package app.launcher

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fills the "folder created" dialog's preview frame (dialog_content_shortcut_preview) once it is
 * inflated: the new shortcut [feature] as it will show, its icon above its label. The dialog calls it
 * with itself and the frame; [kind] is the binder's case in the first commit's shared lambda (14).
 */
class ShortcutPreviewAction(
    @JvmField val kind: Int,
    private val feature: FeatureAware,
) : (Any?, View) -> Unit {

    override fun invoke(dialog: Any?, contentView: View) {
        val context = contentView.context
        val label = TextView(context)
        label.text = feature.label
        label.gravity = Gravity.CENTER
        label.compoundDrawablePadding = (8 * context.resources.displayMetrics.density).toInt()
        (contentView as ViewGroup).addView(
            label,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
        val cached = feature.getCachedDrawable()
        if (cached != null) {
            showIcon(label, cached)
        } else {
            CoroutineScope(Dispatchers.Main.immediate).launch {
                showIcon(label, feature.loadDrawable(context))
            }
        }
    }

    private fun showIcon(label: TextView, icon: Drawable) {
        val size = (48 * label.resources.displayMetrics.density).toInt()
        icon.setBounds(0, 0, size, size)
        label.setCompoundDrawables(null, icon, null, null)
    }
}
