package app.launcher

import android.content.Context
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.delay

/**
 * Cycles endlessly through [items], showing each item's icon and label for a while
 * and hiding them again before the next one.
 */
internal suspend fun runBannerRotator(
    items: List<BannerItem>, container: ViewGroup,
    imageView: ImageView, captionView: TextView, context: Context,
) {
    var index = 0
    delay(800)
    while (true) {
        val b = items[index % items.size]
        // animate the views appearing
        TransitionManager.beginDelayedTransition(container, Fade(Fade.IN))
        imageView.visibility = View.VISIBLE; captionView.visibility = View.VISIBLE
        imageView.setImageDrawable(b.loadIcon(context)); captionView.text = b.label
        delay(1600)
        // animate the views disappearing
        TransitionManager.beginDelayedTransition(container, Fade(Fade.OUT))
        imageView.visibility = View.INVISIBLE; captionView.visibility = View.INVISIBLE
        index++; delay(800)
    }
}
