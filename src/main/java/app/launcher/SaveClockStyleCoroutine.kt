/*
 * Clears the case index and saves, then after 200 ms writes the clock style id to preferences.
 */
package app.launcher

import androidx.core.content.edit
import kotlinx.coroutines.delay

suspend fun saveClockStyleCoroutine(
    host: DialogScope,
    saver: SaveTarget,
    settings: BatteryHost,
    style: ClockStyle
) {
    host.profileCallback.caseIndex = null
    saver.save(settings.dialogManager)
    delay(200L)
    settings.prefs.edit { putInt("dralalio.launcher.key.CLOCK_STYLE", style.id) }
}
