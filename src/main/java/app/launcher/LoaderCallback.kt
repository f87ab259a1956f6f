package app.launcher

/**
 * Makes each per-app count of NotificationTimelineLoader into the [TopAppInfo] that the app-overuse survey
 * lists (DialogActionRunner kind 13): the app's item among [installed] (the apps model's visible apps), its
 * place in the list counted with [counter], its launches and notification opens and the screen time after
 * them. An app that the launcher no longer lists gives null (the loader leaves it out). What [enabled] changes
 * shows in no file: it is kept as it was given.
 */
class LoaderCallback(
    private val repository: AccountRepository,
    @JvmField val enabled: Boolean,
    private val installed: Set<IconRequest>,
    private val counter: IntHolder,
) : (Map.Entry<UserHandle2, UsageOverlap>) -> TopAppInfo? {

    override fun invoke(entry: Map.Entry<UserHandle2, UsageOverlap>): TopAppInfo? {
        val item = installed.firstOrNull { it.owner == entry.key } ?: return null
        val usage = entry.value
        return TopAppInfo(item, counter.value++, usage.launchCount, usage.notificationCount, usage.totalDuration)
    }
}
