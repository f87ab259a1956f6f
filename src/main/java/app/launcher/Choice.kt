package app.launcher

/** The button a user pressed in a three-way dialog; NEUTRAL also stands for a dialog dismissed without a choice. */
enum class Choice {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
