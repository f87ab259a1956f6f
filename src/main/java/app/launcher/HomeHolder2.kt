package app.launcher

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.ui.ElasticDragDismissFrameLayout
import dralalio.launcher.ui.MaxLinearLayout

/**
 * The notification popup's views, laid over the home screen: inflated into [parent] (the home activity's
 * overlay container) and added to it, hidden until the popup reveals them. The popup removes [root] again
 * when it closes. [headerIcon] is drawn before the header's title; [isInUse] is set while a popup shows
 * these views.
 */
class HomeHolder2(parent: ViewGroup) {

    @JvmField
    val root: View = LayoutInflater.from(parent.context).inflate(R.layout.notification_popup, parent, false)

    @JvmField
    val dragDismissLayout: ElasticDragDismissFrameLayout = root.requireViewById<ElasticDragDismissFrameLayout>(R.id.notification_popup_drag_layout)

    @JvmField
    val container: MaxLinearLayout = root.requireViewById<MaxLinearLayout>(R.id.notification_popup_container)

    @JvmField
    val recyclerView: RecyclerView = root.requireViewById<RecyclerView>(R.id.notification_popup_list)

    @JvmField
    val replyEditText: EditText = root.requireViewById<EditText>(R.id.reply_edit_text)

    /** The line under the header, selected while the list is scrolled away from its top. */
    @JvmField
    val indicatorView: View = root.requireViewById<View>(R.id.notification_popup_scroll_indicator)

    @JvmField
    var headerIcon: Drawable? = null

    @JvmField
    var isInUse: Boolean = false

    init {
        parent.addView(root)
    }

    /** Whether these views still run an animation (the last popup's closing one), so a new popup waits. */
    val isAnimating: Boolean
        get() {
            val animation = root.animation
            return animation != null && animation.hasStarted() && !animation.hasEnded()
        }
}
