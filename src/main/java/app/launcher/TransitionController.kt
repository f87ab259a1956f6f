package app.launcher

import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity

/**
 * The home screen's own content around the arcade game ([BounceTile.transitions]): StartGameAction fades it out
 * ([TransitionMode.NONE]) before the game's view is laid over the home screen, and the game's end fades back in what
 * was hidden ([TransitionMode.ALL]).
 */
class TransitionController(private val activity: HomeActivity) {
    private var mode = TransitionMode.ALL
    private var transition: Transition = DefaultTransition

    /** The views [TransitionMode.NONE] hid, shown again by [TransitionMode.ALL]. */
    private val hidden = ArrayList<View>()

    /** The next [start] shows the content [mode] says, animated by [transition]. */
    fun prepare(mode: TransitionMode, transition: Transition): TransitionController {
        this.mode = mode
        this.transition = transition
        return this
    }

    /** Shows or hides the home screen's content in [root] as [prepare] said, the change animated there. */
    fun start(root: ViewGroup) {
        TransitionManager.beginDelayedTransition(root, transition)
        when (mode) {
            TransitionMode.NONE -> {
                // the keyboard of the search that typed the command goes with the toolbar
                activity.inputMethodManager().hideSoftInputFromWindow(root.windowToken, 0)
                for (id in CONTENT) {
                    val view = root.findViewById<View>(id) ?: continue
                    if (view.visibility == View.VISIBLE) {
                        view.visibility = View.INVISIBLE
                        hidden.add(view)
                    }
                }
            }
            TransitionMode.ALL -> {
                for (view in hidden) {
                    view.visibility = View.VISIBLE
                }
                hidden.clear()
            }
        }
    }

    private companion object {
        /** The home screen's own content (home_activity.xml). */
        val CONTENT = intArrayOf(R.id.home_list, R.id.home_scrollbar, R.id.toolbar_box, R.id.home_fab)
    }
}
