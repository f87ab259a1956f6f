/*
 * Sets a header view's text and optional leading icon, hides it, then after a pause starts a
 * reveal animation.
 */
package app.launcher

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import kotlinx.coroutines.delay

class HeaderTextAnimator(
    private val rootView: View,
    private val headerText: CharSequence,
    private val icon: Drawable?
) {

    /**
     * Suspends during the delay, so it must run in a coroutine on the main thread because it
     * touches views.
     */
    suspend fun animate() {
        val headerTextView: AppCompatTextView =
            rootView.findViewById<AppCompatTextView>(R.id.header_text_view)!!
        headerTextView.text = headerText
        if (icon != null) {
            headerTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                icon, null, null, null
            )
        }
        // Keeps the text hidden during the 600 ms pause before the reveal.
        headerTextView.visibility = View.INVISIBLE

        delay(600)

        // Height is read after the pause; a view not yet measured gives 0 here.
        val animator: Animator = ViewAnimations.createRevealAnimator(
            headerTextView, 0, headerTextView.height / 2
        )
        animator.addListener(RevealListener(1, headerTextView))
        animator.duration = 800
        animator.start()
    }

}
