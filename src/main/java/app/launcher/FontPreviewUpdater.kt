/*
 * Fills a preview card with a request's label, its relative time and its cached icon, fades the
 * card in after 400 ms, then swaps two labels without end. The loop has no exit, so invokeSuspend
 * keeps running until its coroutine stops.
 */
package app.launcher

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import kotlinx.coroutines.delay

class FontPreviewUpdater(
    private val fontSettings: FontManager,
    private val titleView: TextView,
    private val launcherContext: DialogHolder,
    private val iconView: ImageView,
    private val container: ViewGroup,
    private val primaryLabel: AppCompatTextView,
    private val secondaryLabel: AppCompatTextView,
) : Job() {

    override suspend fun invokeSuspend() {
        // Defaults to true when the key has never been stored.
        val useHybridMode = fontSettings.preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true)
        // Falls back to preload when loadRequest gives null; if both are null, the job fails
        // before any view is changed.
        val request = ActivityLauncher2.loadRequest(fontSettings.executor)
            ?: (fontSettings.executor as DatabaseHolder).preload()
            ?: throw IllegalStateException("Required value was null.")

        val relativeTime = RelativeTimeFormatter(
            launcherContext.activity, System.currentTimeMillis(), false, 12
        ).getRelativeTimeString()
        titleView.text = DrawableUtils.formatText(launcherContext.activity, R.string.concatenation_dot, request.label, relativeTime)

        iconView.setImageDrawable(request.loadCachedDrawable(iconView.context))

        delay(400L)
        ViewAnimations.createFadeSlideIn(container)

        // The primary label starts hidden, so only the secondary label shows until the first swap.
        primaryLabel.alpha = 0f

        // Swap the two labels every cycle; hybrid mode starts by showing the primary label
        var showPrimary = useHybridMode
        delay(4800L)
        while (true) {
            if (showPrimary) {
                // Awaiting the 250 ms fade-out before fading the other label in keeps the two
                // labels from overlapping.
                secondaryLabel.animate().alpha(0f).setInterpolator(Standard).setDuration(250L).await()
                ViewAnimations.createFadeSlideIn(primaryLabel)
            } else {
                // With hybrid mode off, the first pass fades out the already hidden primary label,
                // then fades the secondary label in.
                primaryLabel.animate().alpha(0f).setInterpolator(Standard).setDuration(250L).await()
                ViewAnimations.createFadeSlideIn(secondaryLabel)
            }
            showPrimary = !showPrimary
            delay(4800L)
        }
    }
}
