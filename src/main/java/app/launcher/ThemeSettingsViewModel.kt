package app.launcher

/**
 * The theme settings' model as the icon-pack prefetch (PrefetchCoroutine.kt) reads it: [themeResolver], the
 * icon-pack presenter that shows the icon-pack picker, and [themeSource], the navigator whose screens it is
 * shown over (the home screen's, as ModelRefreshTask hands it in for the "seticonpack" command).
 */
class ThemeSettingsViewModel(
    @JvmField val themeResolver: IconPackApplier,
    @JvmField val themeSource: Any
)
