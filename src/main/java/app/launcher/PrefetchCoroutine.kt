package app.launcher

private suspend fun ThemeSettingsViewModel.prefetch() {
    themeResolver.collectCustomIcons(themeSource)
}
