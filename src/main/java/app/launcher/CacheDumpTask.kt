package app.launcher

/**
 * Builds a text report with one block per cache entry key, holding the
 * repository's result for that key.
 */
private class CacheDumpTask(
    private val owner: DiagnosticsReporter,
) {
    internal suspend fun dump(): CharSequence = StringBuilder().apply {
        for ((appName) in cacheEntries()) {
            append("$appName: ")

            appendLine(KoinContainer.get().koin.get<SimilarAppsRepository>().getRemovedAppNames(appName))
            appendLine()
        }
    }
}

/** The similar-apps cache's report ([CacheDumpTask]), as ModelHost's "showbackendsimilariconsinternal" shows it. */
internal suspend fun DiagnosticsReporter.dumpSimilarAppsCache(): CharSequence = CacheDumpTask(this).dump()
