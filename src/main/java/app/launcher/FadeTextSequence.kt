package app.launcher

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Fades the text out, swaps in the page text and fades it back in; two seconds later the page is finished.
 */
class FadeTextSequence(
    private val textView: TextView,
    private val pageData: DialogHolder,
    private val pageCount: Long,
    private val listener: AppContext,
    private val rootView: View,
) : suspend (CoroutineScope) -> Unit {

    /**
     * As a sheet's title animation (TitleFadeListener) builds it: its target is the sheet's builder, an [AppContext];
     * the last argument, a suspend lambda's continuation, is none.
     */
    constructor(textView: TextView, pageData: DialogHolder, pageCount: Long, target: DialogBuilder<*>, rootView: View,
                completion: kotlin.coroutines.Continuation<*>?) : this(textView, pageData, pageCount, target as AppContext, rootView)

    override suspend fun invoke(scope: CoroutineScope) {
        textView
            .animate()
            .alpha(0f)
            .setInterpolator(AnimationInterpolators.ACCELERATE)
            .setDuration(250L)
            .awaitAnimator()
        textView.text = pageText(pageData.index, pageCount)

        textView
            .animate()
            .alpha(1f)
            .setInterpolator(AnimationInterpolators.DECELERATE)
            .setDuration(300L)
            .awaitAnimator()

        delay(2000L)
        listener.config.performTapFeedback(rootView)
        pageData.finish()
    }
}
