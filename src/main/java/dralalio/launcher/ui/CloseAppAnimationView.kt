package dralalio.launcher.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The view that plays the animation of an app closing back to the home screen; [finishClose] ends it and
 * takes the view off the screen.
 */
class CloseAppAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    fun finishClose() {
        animate().cancel()
        visibility = GONE
    }
}
