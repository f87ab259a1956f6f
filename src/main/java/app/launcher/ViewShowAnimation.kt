package app.launcher

import android.view.View

/** Shows the view and fades it in from its current alpha to fully opaque. */
fun View.showAndAnimate() {
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(250L).start()
}
