/*
 * Sets each view's alpha to zero and calls showAndAnimate once it is laid out. The first starts
 * after 800 ms and the second 300 ms later.
 */
package app.launcher

import android.view.View
import androidx.core.view.doOnLayout
import kotlinx.coroutines.delay

suspend fun viewFade(firstView: View, secondView: View) {
    delay(800L)
    firstView.alpha = 0f
    firstView.doOnLayout { firstView.showAndAnimate() }
    delay(300L)
    secondView.alpha = 0f
    secondView.doOnLayout { secondView.showAndAnimate() }
}
