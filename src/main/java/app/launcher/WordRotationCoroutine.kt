/*
 * Cycles a quote card in a loop. Each pass fills the text view with a styled quote and citation,
 * puts a masked icon in the image view, plays a radial reveal, waits out the round, then fades the
 * container out. The phrase comes from wall-clock time in six-second rounds, not from a counter.
 * The loop has no exit, so it runs until the coroutine is cancelled or a call throws.
 */
package app.launcher

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.ViewGroup
import androidx.transition.TransitionManager
import android.widget.ImageView
import android.widget.TextView
import dralalio.launcher.R
import launcher.MaskDrawable
import kotlinx.coroutines.delay

internal suspend fun rotateWords(phraseHolder: PhraseHolder, cardViews: ListItemViewHolder, translationHolder: AdapterHost) {
    var sequenceStartMs = System.currentTimeMillis()
    val roundMs = 1000L * 6
    // Index is whole rounds since the epoch modulo the list size; with 5 phrases at 61,000 ms,
    // 61000 / 6000 = 10 and 10 % 5 = 0. An empty list divides by zero here.
    var phrase = phraseHolder.phrases[(sequenceStartMs / roundMs % phraseHolder.phrases.size).toInt()]

    cardViews.containerView.animate().alpha(0f).setInterpolator(Interpolators.fadeOut)
            .setDuration(250).awaitAnimationEnd()

    while (true) {

        // transition
        TransitionManager.beginDelayedTransition(cardViews.containerView as ViewGroup, null)

        // card text
        val quote = phraseHolder.context.getString(phrase.textRes)
        val quoteTranslated =  translationHolder.context.getString(phrase.textRes)
        // The same resource is read through both contexts, and if the texts differ, a translated
        // note is added to the citation.
        val isTranslated = quote != quoteTranslated
        val quotedText = translationHolder.context.getString(R.string.quotation_marks, quoteTranslated)
        var citation = DrawableUtils.formatText(translationHolder.context, R.string.concatenation_comma, phrase.author, phrase.source)

        if (isTranslated) {
            citation = DrawableUtils.formatText(
                    translationHolder.context, R.string.concatenation_dot,
                    0, R.string.quote_translated,
                    citation, null, 0)
        }

        val quoteTextView = cardViews.primaryView as TextView
        val spannableString = SpannableStringBuilder()
        spannableString.append(quotedText, StyleSpan(Typeface.ITALIC), 0)
        spannableString.append("\n")
        // A second newline at 20% size leaves a small gap between the quote and the citation.
        spannableString.append("\n", RelativeSizeSpan(0.2f), 0)
        spannableString.append(citation, TextAppearanceSpan(
                translationHolder.context, R.style.Text_Tertiary), 0)
        quoteTextView.text = spannableString

        // photo or icon
        val img = MaskDrawable(DrawableUtils.createIconDrawable(translationHolder.context, phrase.icon), null, false, 8)
        val photoView = cardViews.secondaryView as ImageView
        photoView.setImageDrawable(img)

        // radial reveal animation
        val revealAnimatorX = (photoView.width / 2f + photoView.x).toInt()
        val revealAnimatorY = (photoView.height / 2f + photoView.y).toInt()
        ViewAnimations.createRevealAnimator(cardViews.containerView, revealAnimatorX, revealAnimatorY).apply {
            duration = 800L
            addListener(AnimatorEndListener(viewType = 3, containerView = cardViews))
            start()
        }

        // wait time
        val elapsedTimeSinceRevealMs = System.currentTimeMillis() - sequenceStartMs         // this takes into account the animation and code execution delay
        // The wait is the rest of the round after the fade, setup and reveal start; if 900 ms have
        // passed, it waits 5,100 ms.
        val timeToWaitMs = roundMs - elapsedTimeSinceRevealMs
        delay(timeToWaitMs)
        // The new round starts here, so the fade-out below counts against it.
        sequenceStartMs = System.currentTimeMillis()

        // fade out animation
        phrase = phraseHolder.phrases[(sequenceStartMs / roundMs % phraseHolder.phrases.size).toInt()]
        cardViews.containerView.animate()
                .alpha(0f).setInterpolator(Interpolators.fadeOut).setDuration(250).awaitAnimationEnd()
    }
}
