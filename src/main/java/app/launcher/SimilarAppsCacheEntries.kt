package app.launcher

/**
 * The entries of the backend's similar-apps cache (the SimilarApp rows of SimilarAppsRepository's DAO), one an
 * app: its package name and its cached similar apps, as [CacheDumpTask] reports them.
 */
internal suspend fun cacheEntries(): Set<Map.Entry<String, List<SimilarAppEntity>>> =
    KoinContainer.get().koin.get<SimilarAppsRepository>().database.getAllSimilarApps()
        .groupBy { it.originalAppPackageName }.entries
