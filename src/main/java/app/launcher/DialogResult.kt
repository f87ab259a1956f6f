package app.launcher

/** How the user closed a dialog: with its positive button, its negative one, or neither. */
enum class DialogResult {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
}
