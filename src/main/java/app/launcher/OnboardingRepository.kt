package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The one-time prompts as an onboarding dialog's view model reads them: the flags of the onboarding controller
 * ([controller]). Once an onboarding dialog finished and its flags are kept, [refresh] posts the cues of the
 * prompts seen to the cue board again, so that the home screen's cards follow the flags.
 */
class OnboardingRepository(@JvmField val controller: OnboardingController2) {

    /** Where the repository's work runs: the main thread, outliving the dialogs that end it. */
    @JvmField
    val scope: CoroutineScope = MainScope()

    /**
     * Posts the cue of each prompt whose flag is set (seen) to the controller's cue board: the board lays the
     * home screen's cards out again, and a seen prompt shows none. Prompts not seen are left as they are posted.
     */
    suspend fun refresh() {
        val seen = controller.onboardingFlags
        for (cue in controller.cues) {
            val pair = cue as Pair<*, *>
            val flag = pair.first as Long
            if (seen and flag == flag) {
                controller.dispatcher.dispatch(pair.second as LauncherEvent, controller)
            }
        }
    }
}

/** The controller's flag bits, as OnboardingFlagsSaver stores them. */
val OnboardingController2.onboardingFlags: Long
    get() = flags
