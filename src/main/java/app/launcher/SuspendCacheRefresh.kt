package app.launcher

// Warms the cache using the settings' flags with their low six bits cleared.
suspend fun suspendCacheRefresh(scope: Scope2, settings: LauncherSettings) {
    val flags: Int = settings.flags and 63.inv()
    CacheWarmer.warmCache(scope, settings, null, flags, null, null)
}
