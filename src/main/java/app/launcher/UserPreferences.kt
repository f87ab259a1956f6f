package app.launcher

/** The user's launcher preferences as the shortcut updater (LauncherViewModel) reads them: the home screen's settings. */
interface UserPreferences {
    val homeSettings: HomeSettings
}
