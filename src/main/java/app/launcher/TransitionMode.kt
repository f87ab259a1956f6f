package app.launcher

/**
 * How much of the home screen's own content (its list, scrollbar, search toolbar and button) shows around the arcade
 * game ([TransitionController]): [NONE] while the game plays over the bare wallpaper, [ALL] again after it.
 */
enum class TransitionMode {
    NONE,
    ALL
}
