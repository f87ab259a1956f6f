package app.launcher

/** Which way a dialog was closed: the button the user pressed, or none. */
enum class ButtonResult {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
    DISMISSED,
}
