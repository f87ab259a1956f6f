package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope

class ReviewPromptManager(
    val host: LauncherHost,
    val context: Context,
    val preferences: SharedPreferences,
    val remoteConfig: RemoteConfig,
    val usageTracker: UsageTracker,
    val settings: LauncherSettings,
    val coroutineScope: CoroutineScope
) : RatePromptHandler {

    private val playReviewManager by lazy { ReviewManagerFactory.create(context) }

    override suspend fun requestReview() {
        if (shouldSkipRatePrompt()) return
        if (!usageTracker.hasEnoughUsage(true)) return
        playReviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                preferences.edit().putLong(KEY_LAST_RATE_PROMPT_SHOWN_DATE, System.currentTimeMillis())
                        .apply()
            }
        }
    }

    fun shouldSkipRatePrompt(): Boolean {
        val now = System.currentTimeMillis()
        if (now - preferences.getLong(KEY_LAST_RATE_PROMPT_SHOWN_DATE, 0L) < RATE_PROMPT_SHOW_PERIOD) {
            return true
        }
        if (now - usageTracker.preferences.getLong(KEY_FIRST_START_TIME, System.currentTimeMillis())
                < FIRST_START_DELAY) {
            return true
        }
        if (usageTracker.suppressPrompts) {
            return true
        }
        return remoteConfig.getBoolean(REMOTE_CONFIG_RATE_PROMPT_KEY) != true
    }

    companion object {
        const val REMOTE_CONFIG_RATE_PROMPT_KEY = "show_rate_prompt"
        private const val KEY_LAST_RATE_PROMPT_SHOWN_DATE = "dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE"
        private const val KEY_FIRST_START_TIME = "dralalio.launcher.key.FIRST_START_TIME"
        private const val RATE_PROMPT_SHOW_PERIOD = (30 * DateUtils.DAY_IN_MILLIS)
        private const val FIRST_START_DELAY = (1 * DateUtils.DAY_IN_MILLIS)
    }
}
