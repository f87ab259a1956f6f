/*
 * Runs the post-purchase screen, in which a card lands on a cover, a radial gradient reveal plays,
 * text rows fade in one by one with haptic ticks, and the whole sequence plays in reverse on
 * dismissal. The init block hides the cover and manage button, wires insets and clicks, and starts
 * loading the earliest purchase timestamp into memberSinceText on purchaseManager's scope. runStep
 * starts the tilt sensor before the base step, bindContent plays the entrance, and onShown plays
 * the exit, removes the view and cancels that scope. prepareContainer pauses the sensor, the pulse
 * and the vibrator, and onDetach resumes them, with the pulsing flag shared across these calls.
 */
package launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.database.SQLException
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.launcher.*
import androidx.constraintlayout.widget.ConstraintLayout
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnlockedPresenter(
    activity: PurchaseProActivity,
    private val purchaseData: PurchaseUiManager,
    private val repository: AppSettings,
    private val uiController: HomeState,
) : ContainerPresenter(activity, R.layout.purchase_activity_unlocked), OverlayStateListener {

    /**
     * Each lookup uses !!, so a layout missing any of these ids throws NullPointerException while
     * the presenter is being built.
     */
    private val cardView: View = contentView.findViewById<View>(R.id.card_view)!!
    private val primaryBackgroundView: View = contentView.findViewById<View>(R.id.background_primary_view)!!
    private val secondaryBackgroundView: View = contentView.findViewById<View>(R.id.background_secondary_view)!!
    private val cardCover: View = contentView.findViewById<View>(R.id.card_cover)!!
    private val manageButton: TextView = contentView.findViewById<TextView>(R.id.manage_purchase_button)!!
    private val bottomGuideline: View = contentView.findViewById<View>(R.id.guideline_bottom)!!
    private val discoverFeaturesButton: TextView = contentView.findViewById<TextView>(R.id.discover_features_button)!!
    private val memberSincePrefixView: TextView = contentView.findViewById<TextView>(R.id.member_since_prefix_text_view)!!
    private val memberSinceDateView: TextView = contentView.findViewById<TextView>(R.id.member_since_date_text_view)!!
    private val thankYouView: TextView = contentView.findViewById<TextView>(R.id.thank_you_text_view)!!
    private val cardGradientView: View = contentView.findViewById<View>(R.id.card_background_gradient_view)!!

    private val tiltController = TiltController(activity, cardView, uiController)
    /**
     * Filled in asynchronously from init; stays null when no timestamp is found or the query
     * fails.
     */
    private var memberSinceText: String? = null
    /**
     * Spring animator used to settle the card's landing in bindContent.
     */
    private val cardElevationAnimator = ElevationAnimator(cardView, ElevationAnimator.DEFAULT_STYLE, 0).apply { configureSpring(50.0f, 0.85f) }
    /**
     * Separate animator on the same card, started by startPulse and cancelled whenever pulsing is
     * cleared.
     */
    private val pulseAnimator = ElevationAnimator(cardView, ElevationAnimator.DEFAULT_STYLE, 0).apply { configureSpring(2.0f, 0.0f) }
    private var pulsing = false

    init {
        cardCover.alpha = 0.0f
        cardCover.elevation = activity.resources.getDimension(R.dimen.elevation_pro_background)

        // Moves the bottom guideline up by the navigation bar's bottom inset so the buttons clear
        // the system bar.
        bottomGuideline.applyInsetListener { view, insets, initialPadding ->
            view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = insets.navigationBarInset.bottom
            }
        }
        manageButton.alpha = 0.0f
        manageButton.setOnClickListener { manageButtonOnClick() }
        discoverFeaturesButton.setOnClickListener { activity.discoverFeaturesButtonOnClick() }

        // Runs concurrently with the entrance; bindContent reads memberSinceText only when it
        // reaches the rows, so a query still running then hides the member-since rows.
        purchaseManager.launch {
            memberSinceText = loadLowestPrice(this@UnlockedPresenter)?.let(
                purchaseManager::formatTimestamp,
            )
        }
    }

    override suspend fun runStep() {
        tiltController.startSensor()
        // Camera distance scales with card width, e.g. a 400px card gets 3200, which keeps tilt
        // rotations from looking overly distorted.
        cardView.cameraDistance = cardView.width * 8.0f
        super.runStep()
    }

    override suspend fun bindContent() {
        // await suspends until the secondary background is fully opaque, and only then is the
        // primary one hidden, so nothing shows through between them.
        secondaryBackgroundView.animate().alpha(1.0f)
            .setInterpolator(Interpolators.DECELERATE).setDuration(300L).await()
        primaryBackgroundView.alpha = 0.0f

        cardCover.createFadeSlideIn().await()
        val coverOffset = cardCover.y - cardView.y
        // Places the card at the cover's position (before this line, a translationY of 0 puts the
        // card's y on the cover's y).
        cardView.translationY = coverOffset
        val cardElevation = cardView.elevation
        // Lifts the cover, text and buttons by the card's elevation so they are not drawn
        // underneath the card in z-order.
        cardCover.translationZ = cardElevation
        memberSincePrefixView.translationZ = cardElevation
        memberSinceDateView.translationZ = cardElevation
        thankYouView.translationZ = cardElevation
        manageButton.translationZ = cardElevation
        discoverFeaturesButton.translationZ = cardElevation

        // Shown only after it has been moved and the overlays raised, so the card never appears at
        // its laid-out spot first.
        cardView.visibility = android.view.View.VISIBLE
        // The cast requires uiController to implement HapticManager as well; otherwise it throws
        // ClassCastException, and the same holds for every such block here.
        with(uiController as HapticManager) {
            createRequest(HapticType.TICK, CardLandEffect)
                .performTapFeedback(cardView)
        }

        cardElevationAnimator.animateTo(0.0f)
        cardElevationAnimator.awaitSpring()
        startPulse()

        val cardImpactY = cardView.run { height / 2 }
        val revealEffect = GradientDrawable().apply {
            gradientType = GradientDrawable.RADIAL_GRADIENT
        }
        // Half the diagonal of the gradient view, e.g. 600x800 gives hypot 1000 and a radius of
        // 500; the animation grows the radius from half the card height up to this value.
        val revealRadius = Math.hypot(
            cardGradientView.height.toDouble(),
            cardGradientView.width.toDouble(),
        ).toFloat() / 2.0f
        // The centre colour is transparent, so as the radius grows the transparent middle widens
        // into the secondary background colour.
        revealEffect.colors = intArrayOf(0, cardGradientView.context.resolveColor(R.attr.backgroundColorSecondary))
        cardGradientView.background = revealEffect

        // Started but not awaited, so the following delays run alongside the 800ms reveal.
        ValueAnimator.ofFloat(cardImpactY.toFloat(), revealRadius).apply {
            duration = 800L
            interpolator = AnimationInterpolators.DECELERATE_FAST
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        with(uiController as HapticManager) {
                            createRequest(HapticType.NONE, RevealEffect)
                                .performTapFeedback(cardView)
                        }
                    }
                },
            )
            addUpdateListener { animation ->
                revealEffect.gradientRadius = animation.animatedValue as Float
            }
            start()
        }

        // Issues a reveal haptic right after start(), separately from the one in onAnimationStart.
        with(uiController as HapticManager) {
            createRequest(HapticType.NONE, RevealEffect)
                .performTapFeedback(cardView)
        }

        // The gradient starts fading 400ms into the reveal and, without await, overlaps its
        // remaining time.
        delay(400L)
        cardGradientView.animate().alpha(0.0f)
            .setInterpolator(Interpolators.LINEAR).setDuration(800L)

        delay(200L)

        // Replayed on the card each time another line fades in
        val lineTick = with(uiController as HapticManager) {
            createRequest(HapticType.TICK, LineRevealEffect)
        }

        // A local copy lets the null check smart-cast, which a mutable property does not allow.
        val memberSinceText = memberSinceText
        // Without a timestamp both member-since rows are removed from layout and their ticks are
        // skipped.
        if (memberSinceText == null) {
            memberSincePrefixView.visibility = android.view.View.GONE
            memberSinceDateView.visibility = android.view.View.GONE
        } else {
            memberSinceDateView.text = memberSinceText
            delay(200L)
            lineTick.performTapFeedback(cardView)
            memberSincePrefixView.createFadeSlideIn()

            delay(200L)
            lineTick.performTapFeedback(cardView)
            memberSinceDateView.createFadeSlideIn()
        }

        delay(200L)
        lineTick.performTapFeedback(cardView)
        discoverFeaturesButton.createFadeSlideIn()

        delay(200L)
        lineTick.performTapFeedback(cardView)
        manageButton.createFadeSlideIn()

        // The thank-you line lands last, 1200ms after the manage button, and gets both a tick and
        // the finish effect.
        delay(1200L)
        lineTick.performTapFeedback(cardView)
        with(uiController as HapticManager) {
            createRequest(HapticType.TICK, FinishEffect)
                .performTapFeedback(cardView)
        }
        thankYouView.createFadeSlideIn()
    }

    override suspend fun onShown() {
        // Stops the pulse before the card moves so the two animators don't both drive the card.
        if (pulsing) {
            pulsing = false
            pulseAnimator.cancel()
        }
        secondaryBackgroundView.animate().alpha(0.0f)
            .setInterpolator(Interpolators.LINEAR).setDuration(250L)
        primaryBackgroundView.animate().alpha(1.0f)
            .setInterpolator(Interpolators.DECELERATE).setDuration(300L)
        with(uiController as HapticManager) {
            createRequest(HapticType.TICK, CardDismissEffect)
                .performTapFeedback(cardView)
        }
        // Target is cover.y minus the card's untranslated top, which puts the card back on the
        // cover, e.g. top 100, translation 0, cover 700 gives 600.
        cardView.animate().translationY(cardCover.y - cardView.y + cardView.translationY)
            .setInterpolator(Interpolators.LINEAR).await()
        cardView.visibility = android.view.View.GONE

        val memberSinceText = memberSinceText
        // Re-reads the property, so the rows fade only when a timestamp is present at dismissal
        // time.
        if (memberSinceText != null) {
            memberSincePrefixView.animate().alpha(0.0f)
                .setInterpolator(Interpolators.LINEAR).setDuration(250L)
            delay(100L)
            memberSinceDateView.animate().alpha(0.0f).setInterpolator(Interpolators.LINEAR).setDuration(250L)
            delay(100L)
        }

        thankYouView.animate().alpha(0.0f).setInterpolator(Interpolators.LINEAR).setDuration(250L)
        delay(100L)
        discoverFeaturesButton.animate().alpha(0.0f).setInterpolator(Interpolators.LINEAR).setDuration(250L)
        delay(100L)
        manageButton.animate().alpha(0.0f).setInterpolator(Interpolators.LINEAR).setDuration(250L)
        cardCover.animate().alpha(0.0f).setInterpolator(Interpolators.LINEAR).setDuration(250L).await()

        // Removing the view and then cancelling the scope stops the init load if it is still
        // running; this presenter launches nothing after this point.
        container.removeView(contentView)
        purchaseManager.cancel(null)
    }

    /**
     * Idempotent thanks to the pulsing flag, so calls from bindContent and onDetach do not restart
     * a running pulse; the offset is 20dp, e.g. 40px at density 2.0.
     */
    fun startPulse() {
        if (pulsing) {
            return
        }
        pulsing = true
        val pulseOffset = context.resources.displayMetrics.density * 20.0f
        with(pulseAnimator) {
            baseOffset = pulseOffset
            animateTo(0.0f)
        }
    }
    override fun onOverlayShown() {
        // No-op
    }

    override fun onOverlayHidden() {
        // No-op
    }

    override fun onDetach() {
        // Resume sensor and pulse
        tiltController.startSensor()
        startPulse()
    }

    override fun onOverlayReset() {
        // No-op
    }

    /**
     * Every call throws UnsupportedEventException.
     */
    override fun onOverlayStateChanged(event: OverlayEvent) {
        throw UnsupportedEventException()
    }

    override fun prepareContainer() {
        // Pause sensor and pulse
        with(tiltController) {
            // The started check keeps the listener from being unregistered and the tracker from
            // being recycled twice.
            if (started) {
                started = false
                sensorManager.unregisterListener(this)
                velocityTracker.recycle()
                spinAnimator.cancel()
                settleAnimator.cancel()
            }
        }
        if (pulsing) {
            pulsing = false
            pulseAnimator.cancel()
        }
        with(uiController as HapticManager) {
            // Skipped when no vibrator is available.
            vibrator?.cancel()
        }
    }

    private companion object {
        /**
         * Returns the smallest purchase timestamp, e.g. [300, 100, 200] gives 100, or null when
         * there are no purchases; an SQLException is reported and mapped to null so the screen
         * still shows, just without the member-since rows.
         */
        suspend fun loadLowestPrice(presenter: UnlockedPresenter): Long? = try {
            presenter.repository.queryPurchasesAsync().minByOrNull { it.timestamp }?.timestamp
        } catch (e: SQLException) {
            ErrorReporter.report(e)
            null
        }
    }
}
