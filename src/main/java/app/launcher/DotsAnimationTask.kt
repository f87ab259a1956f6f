package app.launcher

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Brings in the dots icon pack dialog's picture (OnboardingController's dots step, kind 10): puts
 * [preview]'s [DotsPreview] in [imageView], captions it, and fades both in.
 */
class DotsAnimationTask(
    private val headerView: TextView,
    private val imageView: ImageView,
    step: StickerPackLoader,
    private val preview: Ref.ObjectRef<*>,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(headerView: TextView, imageView: ImageView, step: StickerPackLoader, preview: Ref.ObjectRef<*>, completion: Continuation<*>?) :
        this(headerView, imageView, step, preview)

    suspend fun animate() {
        headerView.text = headerView.context.getString(R.string.icon_pack_dots)
        imageView.setImageDrawable(preview.element as Drawable)
        delay(200L)
        ViewAnimations.createFadeSlideIn(headerView)
        delay(100L)
        ViewAnimations.createFadeSlideIn(imageView)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { animate() }.startCoroutineUninterceptedOrReturn(completion)
}
