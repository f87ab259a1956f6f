package app.launcher

/** What a settings page is built with (IconPackOverview's name for it): the list screens' core, [ScreenAction]. */
typealias FragmentArgs = ScreenAction
