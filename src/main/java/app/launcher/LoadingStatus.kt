package app.launcher

/** The purchase verification's token check is running (CacheScope.status, FetchCoroutine): a second one waits. */
object LoadingStatus
