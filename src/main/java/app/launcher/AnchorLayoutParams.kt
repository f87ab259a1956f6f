package app.launcher

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Layout params of a view laid over the home screen's root (a FrameLayout) by the sides it is anchored to,
 * as a constraint layout's are: [PARENT] (0) anchors a side to the parent's same side. A view anchored on
 * both sides of an axis fills the parent along it; on one side, it keeps to that side.
 */
class AnchorLayoutParams(width: Int, height: Int) : FrameLayout.LayoutParams(width, height) {
    var leftAnchor: Int = UNSET
        set(value) { field = value; update() }
    var topAnchor: Int = UNSET
        set(value) { field = value; update() }
    var rightAnchor: Int = UNSET
        set(value) { field = value; update() }
    var bottomAnchor: Int = UNSET
        set(value) { field = value; update() }

    private fun update() {
        var horizontal = Gravity.CENTER_HORIZONTAL
        if (leftAnchor == PARENT && rightAnchor == PARENT) {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        } else if (leftAnchor == PARENT) {
            horizontal = Gravity.LEFT
        } else if (rightAnchor == PARENT) {
            horizontal = Gravity.RIGHT
        }
        var vertical = Gravity.CENTER_VERTICAL
        if (topAnchor == PARENT && bottomAnchor == PARENT) {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        } else if (topAnchor == PARENT) {
            vertical = Gravity.TOP
        } else if (bottomAnchor == PARENT) {
            vertical = Gravity.BOTTOM
        }
        gravity = horizontal or vertical
    }

    companion object {
        /** The parent, as a side's anchor. */
        const val PARENT = 0
        /** No anchor on that side. */
        const val UNSET = -1
    }
}
