package app.launcher

/**
 * Makes each per-app count of NotificationTimelineLoader into its [AppUsageRow]: the app's item from the apps
 * model ([repository]'s appStore, a DatabaseHolder), whether it is one of the home screen's [favorites], and
 * its place in the list, counted with [counter]; [enabled] says whether the rows may be picked.
 */
class LoaderCallback(
    private val repository: AccountRepository,
    private val enabled: Boolean,
    private val favorites: Set<Any?>,
    private val counter: IntHolder,
) : (Map.Entry<UserHandle2, UsageOverlap>) -> AppUsageRow {
    private val items by lazy { (repository.appStore as DatabaseHolder).snapshot() }

    override fun invoke(entry: Map.Entry<UserHandle2, UsageOverlap>): AppUsageRow {
        val item = items[entry.key.packageName]?.takeIf { it.owner == entry.key }
        return AppUsageRow(counter.value++, entry.key, item, entry.value, item != null && item in favorites, enabled)
    }
}
