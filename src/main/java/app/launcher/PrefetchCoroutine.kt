/*
 * Has the theme resolver collect custom icons from the view model's theme source.
 */
package app.launcher

internal suspend fun ThemeSettingsViewModel.prefetch() {
    themeResolver.collectCustomIcons(themeSource)
}
