package app.launcher

suspend fun notifySettings(holder: SettingsProvider) {
    (holder as SettingsHolder).maybeNotify(3)
}
