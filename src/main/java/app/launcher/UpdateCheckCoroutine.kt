/*
 * Fetches weather through an exponential retry helper, then decides whether to publish the result
 * and when the next check is due.
 */
package app.launcher

import android.text.format.DateUtils.HOUR_IN_MILLIS

private suspend fun WeatherManager.checkForUpdate() {
    val result = retryExponential(6, 16000L, { retryErrorTask() }) {
        performUpdateRequest()
    }
    val currentTime = System.currentTimeMillis()

    if (result.isFailure) {
        // Keep the previous data unless it is older than 12 hours
        val existing = weatherState.getOrNull()
        // Example: a failure 13 hours after the stored data was created replaces it, while at 11
        // hours the old data stays.
        if (existing == null || currentTime > existing.createdTimestamp + 12 * HOUR_IN_MILLIS) {
            setWeatherState(result)
        }
        nextUpdateTime = currentTime + HOUR_IN_MILLIS
    } else {
        setWeatherState(result)
        // On success, only a due time that has already passed is pushed an hour ahead, so a future
        // one stands.
        if (currentTime > nextUpdateTime) {
            nextUpdateTime = currentTime + HOUR_IN_MILLIS
        }
    }
}
