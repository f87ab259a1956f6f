package app.launcher

private suspend fun LabelCollectLambda(
    service: LauncherService
) {
    service.collectMigration(MigrationCallback.ALL_LABELS)
    service.updatePrefs(SwapConfirmDialogFragment(service))
}

/**
 * At the service's start (LocalLauncherService.start): where the system's language changed since the apps' labels
 * were read, they are read again in the new one (LabelCollectLambda); on the first start the language is only kept.
 */
suspend fun LauncherService.collectLabelsIfLocaleChanged() {
    val stored = preferences.getString(LABELS_LOCALE_KEY, null)
    if (stored == null) {
        updatePrefs(SwapConfirmDialogFragment(this))
    } else if (stored != java.util.Locale.getDefault().toLanguageTag()) {
        LabelCollectLambda(this)
    }
}
