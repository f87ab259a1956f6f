package app.launcher

/** Whether the home list shows its header row (the search's header) above the rows. */
enum class HomeHeader {
    Hidden,
    Visible,
}
