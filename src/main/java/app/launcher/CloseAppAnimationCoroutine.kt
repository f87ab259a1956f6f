/*
 * Waits 800 milliseconds after being invoked, then tells the view to finish closing.
 */
package app.launcher

import dralalio.launcher.ui.CloseAppAnimationView
import kotlinx.coroutines.delay

class CloseAppAnimationCoroutine(val view: CloseAppAnimationView) {

    suspend fun invoke() {
        delay(800)
        view.finishClose()
    }
}
