package app.launcher

/** Asks the user to rate the launcher in the store, when the time is right (ReviewPromptManager). */
interface RatePromptHandler {
    /** Shows the store's rating prompt unless it was shown lately or the launcher is not in use enough yet. */
    suspend fun requestReview()
}
