package app.launcher

import android.view.View

/**
 * Runs a view's entrance once it has been laid out, then stops listening (a one-shot doOnLayout).
 * The view fades and slides in (ViewAnimations.createFadeSlideIn), as the clock preview's battery
 * percentage does when it is shown before its first layout ([kind] 3, the one entrance used).
 */
class ViewLayoutListener(@JvmField val kind: Int, @JvmField val view: View) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        ViewAnimations.createFadeSlideIn(view)
    }
}
