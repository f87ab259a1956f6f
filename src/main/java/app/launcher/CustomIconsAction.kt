package app.launcher

/** What to do with the user's custom icons when another icon pack is applied. */
enum class CustomIconsAction {
    /** Remove them, so every icon comes from the new pack. */
    RESET,
    /** Keep them over the new pack's icons. */
    KEEP,
    /** Show the custom-icon options first and apply nothing yet. */
    SHOW_OPTIONS,
}
