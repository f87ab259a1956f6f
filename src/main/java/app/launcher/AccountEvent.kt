package app.launcher

/** Cues posted to the launcher's cue board (ChatRepository): the morning-mode timer's, while it holds notifications back. */
enum class AccountEvent {
    MORNING_MODE_NO_NOTIFICATIONS,
}
