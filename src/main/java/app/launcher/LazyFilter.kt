package app.launcher

/**
 * The pro state as a selection screen reads it when it needs it (AppSelectionPresenter hands it to
 * FeatureFlags, whose isPremium it answers).
 */
interface LazyFilter : () -> Boolean
