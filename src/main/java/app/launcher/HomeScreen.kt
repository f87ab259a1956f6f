package app.launcher

/** The home screen a home section presenter shows its rows on: the home view state (HomeViewState). */
typealias HomeScreen = HomeViewState
