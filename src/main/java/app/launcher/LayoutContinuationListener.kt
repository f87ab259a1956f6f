package app.launcher

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] once [view] has gone through a layout pass (ContainerPresenter.onCreate waits so for
 * its content view), and takes itself off the view's tree observer then.
 */
class LayoutContinuationListener(
    private val view: View,
    private val continuation: CancellableContinuation<Unit>,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
