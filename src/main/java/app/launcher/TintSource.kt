package app.launcher

/** Where an icon renderer gets its colors from; the colors may only be known once something has loaded. */
interface TintSource<T> {
    suspend fun awaitTint(): T
}
