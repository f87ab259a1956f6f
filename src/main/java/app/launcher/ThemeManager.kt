package app.launcher

/**
 * The launcher's theme (light, dark, colors) as the icon services get it: the theme manager ThemeController
 * (the app's ContinuationDispatcher, filed under this key by ItemTypeFilter), as the first commit's ViewState
 * casts it.
 */
interface ThemeManager
