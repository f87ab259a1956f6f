package app.launcher

/** Where a sheet's header text comes from; loading it may suspend (a label that must be read first). */
interface HeaderSource {
    suspend fun loadHeader(): CharSequence
}
