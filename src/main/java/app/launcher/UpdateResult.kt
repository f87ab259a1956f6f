package app.launcher

/** How the user left Play's update flow that the update tip started. */
enum class UpdateResult {
    ACCEPT_UPDATE,
    DISMISS_UPDATE,
    FAILED_UPDATE
}
