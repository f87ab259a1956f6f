package app.launcher

/**
 * The start-up work of [AnalyticsManager.runSetup]: hands the user's analytics choice to the analytics
 * collector (which collects until told otherwise) and gives a user who opted in a crash-report user id
 * where none is stored yet.
 */
internal fun runSetupBlock(manager: AnalyticsManager) {
    val enabled = manager.readAnalyticsPreference()
    manager.analyticsEnabled = enabled
    manager.analytics.setAnalyticsCollectionEnabled(enabled)
    if (enabled && manager.preferences.getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null) == null) {
        manager.rotateUserId(CrashRegistry.instance())
    }
}
