/*
 * Runs an endless widget animation. After fixed delays it fades in the percent label. Every 64 ms
 * it then advances an angle, derives a percentage from it, moves a calendar forward and refreshes
 * the time text, and the date text too when the day changes. While the angle is past PI the icon
 * is shown through a transition, and each show or hide adds an 800 ms pause. The angle, the icon
 * visibility and the last shown day live in shared holders that the loop both reads and writes.
 */
package app.launcher

import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.TransitionManager
import java.util.Calendar
import kotlin.math.cos
import kotlinx.coroutines.delay

internal class WidgetAnimationCoroutine(
    private val percentText: TextView,
    private val angleState: ClockAngle,
    private val visibilityState: CacheState,
    private val animationHost: DialogHolder,
    private val iconView: ImageView,
    private val calendar: Calendar,
    private val dateView: TextView,
    private val formatSource: BatteryHost,
    private val dayHolder: IntHolder,
    private val dayView: TextView
) {
    /**
     * Holds the last value set by updateAngle, always between 10 and 100, and is formatted at the
     * start of each loop pass.
     */
    private var percent = 0.0
    private var visibleFlag = 0

    suspend fun run() {
        delay(800)

        percentText.alpha = 0f
        if (!percentText.isLaidOut || percentText.isLayoutRequested) {
            // has not been laid out yet
            percentText.addOnLayoutChangeListener(ViewLayoutListener(3, percentText))
        } else {
            ViewAnimations.createFadeSlideIn(percentText)
        }
        delay(500)

        updateAngle()
        // Stores the icon state as 0 or 1 so it can be compared with the stored Boolean and used
        // to pick the minute step.
        visibleFlag = if (angleState.value > Math.PI) 1 else 0
        if ((if (visibilityState.value) 1 else 0) != visibleFlag) {
            // the icon is shown while the angle is past PI
            TransitionManager.beginDelayedTransition(animationHost.pendingChange, null)
            iconView.visibility = if (angleState.value > Math.PI) View.VISIBLE else View.GONE
            visibilityState.value = angleState.value > Math.PI
            visibleFlag = if (angleState.value > Math.PI) 1 else 0
            delay(800)
        }
        while (true) {
            var percentSum = FloatUtils.formatPercent(percent) + "%"
            percentText.text = percentSum

            // advance the shown clock faster while the icon is hidden
            val minutes = if (visibleFlag != 0) {
                1
            } else {
                21
            }
            calendar.add(Calendar.MINUTE, minutes)
            // The day of year is compared with dayHolder, so the date text is only reformatted
            // when the calendar crosses into a new day.
            val newDOY = calendar[Calendar.DAY_OF_YEAR]
            var dateText =
                DateFormat.format(
                    (formatSource.clock as ClockDisplay).timeFormat,
                    calendar
                )
            dateView.text = dateText

            if (newDOY != dayHolder.value) {
                dayHolder.value = newDOY
                var dateText =
                    DateFormat.format(
                        (formatSource.clock as ClockDisplay).datePattern,
                        calendar
                    )
                dayView.text = dateText
            }
            // The loop has no exit; it ends only when the coroutine is cancelled, which this delay
            // observes.
            delay(64)

            updateAngle()
            visibleFlag = if (angleState.value > Math.PI) 1 else 0
            if ((if (visibilityState.value) 1 else 0) != visibleFlag) {
                TransitionManager.beginDelayedTransition(animationHost.pendingChange, null)
                iconView.visibility = if (angleState.value > Math.PI) View.VISIBLE else View.GONE
                visibilityState.value = angleState.value > Math.PI
                visibleFlag = if (angleState.value > Math.PI) 1 else 0
                delay(800)
            }
        }
    }

    private fun updateAngle() {
        // advance the angle by one step, wrapping at a full turn
        angleState.value = (angleState.value + 0.04021238596594935) % (2 * Math.PI)

        // Maps cos from [-1, 1] onto [10, 100]. Angle 0 gives (1/2 + 0.5) * 90 + 10 = 100, PI/2
        // gives 55, and PI gives 10.
        val percentage = ((cos(angleState.value) / 2 + 0.5) * 90 + 10)
        percent = percentage
    }
}
