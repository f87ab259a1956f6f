package app.launcher

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Plays the notification onboarding dialog's preview (OnboardingController kind 12): [bindPreview] puts an
 * app's icon in [image], fades [container] in, then expands the preview notification, showing its sender
 * line in [titleText], its message in [actionButton] and the [divider] (the expand button's image).
 */
class ExpandAnimationTask(
    private val controller: NotificationController,
    private val image: ImageView,
    private val container: ViewGroup,
    private val holder: DialogHolder,
    private val titleText: TextView,
    private val actionButton: AppCompatTextView,
    private val divider: View,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(controller: NotificationController, image: ImageView, container: ViewGroup, holder: DialogHolder, titleText: TextView,
                actionButton: AppCompatTextView, divider: View, completion: Continuation<*>?) :
        this(controller, image, container, holder, titleText, actionButton, divider)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { bindPreview(controller, image, container, holder, titleText, actionButton, divider) }
            .startCoroutineUninterceptedOrReturn(completion)
}
