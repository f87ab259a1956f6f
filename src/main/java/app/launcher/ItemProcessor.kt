package app.launcher

/** Works through a list of items, suspending while it does. */
interface ItemProcessor {
    suspend fun processItems(items: List<Any?>)
}
