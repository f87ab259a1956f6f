package app.launcher

import dralalio.launcher.R
import java.text.DecimalFormat
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * Runs the offer countdown.
 * Updates the offer text with remaining time until offer ends, once a second.
 *
 * @param offerTimeStamp The timestamp when the offer ends
 * @param homeHostAdapter The host providing the context
 * @param offerViews The views holding the offer text
 */
private suspend fun offerCountdown(
    offerTimeStamp: Long,
    homeHostAdapter: AdapterHost,
    offerViews: OfferViews
) {
    val twoDigitsFormatter = DecimalFormat("00")
    var storedDays: Int = 0
    var daysOfWeekString: String = ""
    while (true) {
        // The remaining time is read from the clock again every 100 ticks.
        val systemTimeInSeconds: Long = (offerTimeStamp - System.currentTimeMillis()) / 1000
        var remainingTimeInSec = if (systemTimeInSeconds < 0) 0L else systemTimeInSeconds
        repeat(100) {
            val seconds = remainingTimeInSec % 60
            val duration = remainingTimeInSec.toDuration(DurationUnit.SECONDS)
            val minutes = duration.toLong(DurationUnit.MINUTES) % 60
            val hours = duration.toLong(DurationUnit.HOURS) % 24
            val days = duration.toLong(DurationUnit.DAYS).toInt()

            val timeString = when {
                days > 3 -> {
                    if (days != storedDays) {
                        storedDays = days // speedup.
                        daysOfWeekString = homeHostAdapter.context.resources.getQuantityString(
                            R.plurals.duration_days_shortest, days
                        ).format(days)
                    }

                    "$daysOfWeekString ${twoDigitsFormatter.format(hours)}:${twoDigitsFormatter.format(minutes)}:${
                        twoDigitsFormatter.format(seconds)
                    }"
                }
                else -> "${twoDigitsFormatter.format(hours + (24 * days))}:" + "${twoDigitsFormatter.format(minutes)}:${
                    twoDigitsFormatter.format(seconds)
                }"
            }

            // Update offer text.
            offerViews.currentItem.setText(homeHostAdapter.context.getString(R.string.purchase_pro_offer_ends_in, timeString))

            if (remainingTimeInSec == 0L) {
                return
            } else {
                delay(1000)
                remainingTimeInSec -= 1L
            }
        }
    }
}
