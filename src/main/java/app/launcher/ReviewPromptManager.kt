/*
 * Decides whether to show the Play in-app review prompt and shows it. requestReview checks
 * shouldSkipRatePrompt, then the tracker's permission, then needs a foreground activity, and saves
 * a timestamp that later calls check.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope

class ReviewPromptManager(
    val host: CalendarSource,
    val context: Context,
    val preferences: SharedPreferences,
    val remoteConfig: RemoteConfig,
    val usageTracker: Tag,
    val settings: AnalyticsTracker,
    val coroutineScope: CoroutineScope
) : RatePromptHandler, ContactStore {

    private val playReviewManager by lazy { ReviewManagerFactory.create(context) }

    override suspend fun requestReview() {
        if (shouldSkipRatePrompt()) return
        if (!(usageTracker as LauncherPromptManager).updateAllowed(true)) return
        val activity = (host as ActivityLauncher).foreground().get() ?: return
        playReviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                playReviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener {
                    // Saved once launchReviewFlow completes, whatever the user did, starting the
                    // 30-day window; a failed requestReviewFlow saves nothing.
                    preferences.edit().putLong(KEY_LAST_RATE_PROMPT_SHOWN_DATE, System.currentTimeMillis())
                            .apply()
                }
            }
        }
    }

    fun shouldSkipRatePrompt(): Boolean {
        val now = System.currentTimeMillis()
        // A prompt recorded 10 days ago is under 30 days, so skip; an unset time defaults to 0 and
        // passes.
        if (now - preferences.getLong(KEY_LAST_RATE_PROMPT_SHOWN_DATE, 0L) < RATE_PROMPT_SHOW_PERIOD) {
            return true
        }
        // A missing first-start time defaults to now, giving about zero, so it skips.
        if (now - (usageTracker as LauncherPromptManager).prefs.getLong(KEY_FIRST_START_TIME, System.currentTimeMillis())
                < FIRST_START_DELAY) {
            return true
        }
        if ((usageTracker as LauncherPromptManager).lastResult) {
            return true
        }
        // Only an explicit true from remote config allows the prompt; null or anything else skips
        // it.
        return remoteConfig.getValue(REMOTE_CONFIG_RATE_PROMPT_KEY) != true
    }

    companion object {
        const val REMOTE_CONFIG_RATE_PROMPT_KEY = "show_rate_prompt"
        private const val KEY_LAST_RATE_PROMPT_SHOWN_DATE = "dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE"
        private const val KEY_FIRST_START_TIME = "dralalio.launcher.key.FIRST_START_TIME"
        private const val RATE_PROMPT_SHOW_PERIOD = (30 * DateUtils.DAY_IN_MILLIS)
        private const val FIRST_START_DELAY = (1 * DateUtils.DAY_IN_MILLIS)
    }
}
