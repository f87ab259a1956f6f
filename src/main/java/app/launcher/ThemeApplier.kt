package app.launcher

/** Puts the current theme (its colours) on a [ThemeTarget], as after the user picked a theme colour. */
fun interface ThemeApplier {
    fun applyTheme(target: ThemeTarget)
}

/** What a theme is put on (a screen that shows the theme colour), as a ThemeApplier takes it. */
interface ThemeTarget

/** What saveThemeColor works with: the [themeTarget] to put the theme on and the [preferences] it saves to. */
interface ThemeColorHost {
    val themeTarget: Any?
    val preferences: Any?
}
