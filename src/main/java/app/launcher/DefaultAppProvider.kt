package app.launcher

/**
 * What a selection screen (AppSelectionPresenter) takes its apps from: [feedItems], the apps in the order the
 * app list shows them (what AppGridBuilder offers when the screen is selectable), and [usageTracker], the
 * apps' usage (its most used apps are suggested first, its ranks label apps often or rarely used).
 */
class DefaultAppProvider(
    @JvmField val feedItems: AppSource,
    @JvmField val usageTracker: ViewModelStore,
)
