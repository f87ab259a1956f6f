package app.launcher

import androidx.recyclerview.widget.RecyclerView

/**
 * Posted a moment after the home list is set up: shows the list (which starts out transparent) and
 * turns its item animations on. With [isFadeIn] (no opening animation to play) the list fades in;
 * else it is shown at once, and its layout animation plays the opening.
 */
class DelayedAnimationStarter(
    private val recyclerView: RecyclerView,
    private val isFadeIn: Boolean,
    private val scrollbarContext: AnimationEndCallback,
) : Runnable {

    override fun run() {
        if (isFadeIn) {
            recyclerView.animate()
                .alpha(1.0f)
                .setDuration(FADE_IN_DURATION_MS)
                .withEndAction { scrollbarContext.setAnimationsEnabled(enabled = true) }
                .start()
        } else {
            recyclerView.alpha = 1.0f
            scrollbarContext.setAnimationsEnabled(enabled = true)
        }
    }

    companion object {
        const val FADE_IN_DURATION_MS = 150L
    }
}
