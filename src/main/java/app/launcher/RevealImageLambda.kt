/*
 * Hides the root view and waits 600 ms. It then loads the drawable for the anchor's context, sets
 * the image and title, and starts an 800 ms reveal.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.delay

suspend fun revealImage(
    root: View, drawableLambda: suspend (Context) -> Drawable?, anchor: View, imageView: AppCompatImageView, titleTv: TextView, title: CharSequence
) {
    root.visibility = View.INVISIBLE
    delay(600L)
    val context = anchor.context
    val drawable = drawableLambda(context)
    imageView.setImageDrawable(drawable)
    titleTv.text = title
    // The reveal centre is the image view's position plus half its size, so x 100 with width 40
    // gives 120.
    val animator = ViewAnimations.createRevealAnimator(
        root, // target view
        (imageView.x + imageView.width / 2f).toInt(),
        (imageView.y + imageView.height / 2f).toInt()
    )
    animator.addListener(RevealListener(0, root))
    animator.duration = 800L
    animator.start()
}
