package app.launcher

import android.view.View

/**
 * Lays the home list's margins out again whenever the list's size changes (on tablets, where the tile
 * grid's margin depends on it): [presenter] recomputes its padding and margins.
 */
class MarginLayoutListener(val presenter: AnimationEndCallback) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            presenter.updatePaddingAndMargins()
        }
    }
}
