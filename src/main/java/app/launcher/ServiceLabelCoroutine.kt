package app.launcher

public suspend fun ModelHost.checkServiceLabel() {
    getSettings().refresh()

    debugReporter.checkInvalidIcons()
}
