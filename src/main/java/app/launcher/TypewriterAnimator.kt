/*
 * Cycles a TextView through a fixed string plus the labels of icon requests loaded on the IO
 * dispatcher. Each one is typed out with interpolated per-character delays, held, then faded out.
 * The loop never exits by itself; it runs until the calling coroutine is cancelled.
 */
package app.launcher

import android.view.animation.Interpolator
import android.widget.TextView
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TypewriterAnimator(
    private val homeContext: DialogHolder,
    private val textView: TextView,
    private val interpolator: Interpolator,
    private val scope: IconRequestSource
) {
    suspend fun runTypewriter() {
        val textList = mutableListOf<String>()
        textList.add(homeContext.context.getString(R.string.niagara_launcher))

        val iconRequests = withContext(Dispatchers.IO) {
            loadIconRequests(scope)
        }

        for (iconRequest in iconRequests) {
            textList.add(iconRequest.label)
        }

        var index = 0

        delay(600)

        // Types each label out character by character, then fades it out and moves on to the next one
        while (true) {
            textView.animate()
                .alpha(1f)
                .setInterpolator(AnimationInterpolators.fadeInInterpolator)
                .setDuration(300)

            // Modulo wraps back to the first string; the list is never empty because the app name
            // is added first.
            val targetText = textList[index % textList.size]

            val length = targetText.length
            for (charIndex in 0..length) {
                val progress = charIndex.toFloat() / length
                // For a 5-character label, progress steps 0, 0.2 … 1, and each delay is the
                // interpolated value times 60 ms.
                val delayTime = (interpolator.getInterpolation(progress) * 60f).toLong()
                delay(delayTime)

                val output = targetText.substring(0, charIndex)
                // A trailing l acts as a cursor on partial steps and is dropped once the full text
                // shows.
                textView.text = if (charIndex == length) output else "${output}l"
            }

            index++

            delay(1200)

            val animator = textView.animate()
                .alpha(0f)
                .setInterpolator(AnimationInterpolators.fadeOutInterpolator)
                .setDuration(250)

            // Clearing waits for the fade-out, so the text is never removed while still visible.
            awaitAnimation(animator)
            textView.text = ""
            delay(600)
        }
    }
}
