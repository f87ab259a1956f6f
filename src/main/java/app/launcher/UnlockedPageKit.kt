@file:JvmName("UnlockedPageKit")
package app.launcher

import android.content.Context
import android.os.VibrationEffect
import android.util.TypedValue
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.CoroutineScope
import java.text.DateFormat
import java.util.Date

/*
 * What the purchase screen's unlocked page (launcher.UnlockedPresenter) is built from: its haptics (the card's
 * landing, the reveal behind it, each line's tick, the finish and the dismissal), its fades, the navigation bar's
 * inset, the theme's colours and the date of the first purchase.
 */

/** The kind of feedback a page's haptic request adds to its effect (the unlocked page's name for it). */
typealias HapticType = HapticFeedbackType

/** What an overlay hands its listeners as a new state (the unlocked page's name for it). */
typealias OverlayEvent = PricingConstants

/** An overlay state that a page does not take: the unlocked page takes none (it is never a list's overlay). */
class UnsupportedEventException : UnsupportedOperationException("the page takes no overlay state")

/** The Pro card lands on its cover: a thud. */
object CardLandEffect : (CompositionBuilder) -> Unit {
    override fun invoke(builder: CompositionBuilder) {
        builder.addEffect(1.0f, VibrationEffect.Composition.PRIMITIVE_THUD, 0)
    }
}

/** The colour opens behind the card: a slow rise. */
object RevealEffect : (CompositionBuilder) -> Unit {
    override fun invoke(builder: CompositionBuilder) {
        builder.addEffect(0.6f, VibrationEffect.Composition.PRIMITIVE_SLOW_RISE, 0)
    }
}

/** A line of the page fades in: a low tick. */
object LineRevealEffect : (CompositionBuilder) -> Unit {
    override fun invoke(builder: CompositionBuilder) {
        builder.addEffect(0.4f, VibrationEffect.Composition.PRIMITIVE_LOW_TICK, 0)
    }
}

/** The thank you, the page's last line: a quick rise. */
object FinishEffect : (CompositionBuilder) -> Unit {
    override fun invoke(builder: CompositionBuilder) {
        builder.addEffect(0.8f, VibrationEffect.Composition.PRIMITIVE_QUICK_RISE, 0)
    }
}

/** The card leaves the page: a quick fall. */
object CardDismissEffect : (CompositionBuilder) -> Unit {
    override fun invoke(builder: CompositionBuilder) {
        builder.addEffect(0.8f, VibrationEffect.Composition.PRIMITIVE_QUICK_FALL, 0)
    }
}

/** Fades the view in while it slides up into place (ViewAnimations.createFadeSlideIn), and returns the running animation. */
fun View.createFadeSlideIn(): ViewPropertyAnimator = ViewAnimations.createFadeSlideIn(this)

/** The colour the theme gives the attribute [attr] (a colour or a colour resource). */
fun Context.resolveColor(attr: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) {
        throw IllegalArgumentException("the theme has no colour for attribute $attr")
    }
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** The window insets as a page reads them: the navigation bar's. */
class ViewInsets(@JvmField val insets: WindowInsetsCompat) {
    val navigationBarInset: Insets
        get() = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
}

/** A view's padding before any inset was applied to it. */
class InitialPadding(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/**
 * Runs [block] with the view, its window's insets and its padding as laid out, each time the insets reach it (and
 * asks for them once now).
 */
fun View.applyInsetListener(block: (View, ViewInsets, InitialPadding) -> Unit) {
    val initial = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, ViewInsets(insets), initial)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** The date (long format) of [timestamp], in milliseconds: when a purchase was made. */
fun CoroutineScope.formatTimestamp(timestamp: Long): String =
    DateFormat.getDateInstance(DateFormat.LONG).format(Date(timestamp))

/** When the purchase was made (milliseconds): the store's purchase time. */
val VerifiableItem.timestamp: Long
    get() = purchaseTime

/** The purchases on record (the store's, as PurchaseSyncManager filed them), read off the main thread. */
suspend fun AppSettings.queryPurchasesAsync(): List<VerifiableItem> = (this as PurchaseSyncManager).queryAll()

/** Suspends until the spring comes to rest (the unlocked page's card landing on its cover). */
suspend fun ElevationAnimator.awaitSpring() = await()
