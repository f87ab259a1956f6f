package app.launcher

/** The changelog screen: logs what the user opens there. */
interface ChangelogPresenter {
    val analytics: AnalyticsTracker
}
