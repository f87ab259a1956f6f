package app.launcher

/** The tips the launcher can show the user on the home screen (see TutorialProvider). */
enum class Tutorial {
    /** Explains the row of most used apps. */
    MOST_USED_EXPLANATION,
}
