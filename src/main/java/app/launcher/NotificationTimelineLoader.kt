/*
 * Builds a ranked list of apps from removed notifications and usage-stat launches in one time
 * range, weighted by screen-time activity. load merges both sources into one list of AppOpenEvent
 * and sorts it. It then walks consecutive events while moving a single iterator forward through
 * the activity intervals, and adds each matching span to a UsageOverlap keyed by the event's
 * packageUser. The tallies are sorted and mapped through LoaderCallback, and at most limit results
 * are kept. ServiceBootstrap resolves an ErrorHandler and opens its notification log.
 */
package app.launcher

import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.time.Duration.Companion.hours

/**
 * startTime and endTime bound all three queries in load, limit caps the result size, and enabled
 * is passed to LoaderCallback.
 */
class NotificationTimelineLoader(
    private val database: AccountRepository,
    private val startTime: Long,
    private val endTime: Long,
    private val limit: Int,
    private val enabled: Boolean,
) {

    suspend fun load(): List<*> {
        val events = database.usageStats.queryEvents(startTime, endTime)
        val notifications = database.notificationDao.getRemovedBetween(startTime, endTime)

        val csEvents = database.appDatabase.screenTimeDao().getActivitiesBetween(startTime, endTime)
        // A snapshot of the app store keyed by package name, used to map each usage event to its
        // owner component.
        val iconCache = (database.appStore as DatabaseHolder).snapshot()

        // The capacity is the sum of both sources, so the list never has to grow while it is
        // filled.
        val launchEvents = ArrayList<AppOpenEvent>(notifications.size + events.size).apply {
            for (notification in notifications) {
                val key = notification.toComponentKey(database.userCache)
                add(AppOpenEvent(key, notification.removalTime, EventType.NOTIFICATION_OPEN))
            }
            for (event in events) {
                // Launches of apps without a known component are skipped
                val key = iconCache[event.packageName]?.owner ?: continue
                add(AppOpenEvent(key, event.timestamp, EventType.APP_LAUNCH))
            }
        }

        if (launchEvents.size > 1) {
            launchEvents.sortWith(FilterPredicate(20))
        }

        if (launchEvents.isNotEmpty()) {
            val csIter = csEvents.iterator()

            // With no activity intervals nothing can overlap, so load falls through to the empty
            // list.
            if (csIter.hasNext()) {
                val overlapMap = LinkedHashMap<UserHandle2, UsageOverlap>()
                val overlaps = TimeWindow(3000L, 3.hours.inWholeMilliseconds)

                // Each event is measured up to the next one, so the last event never starts a span
                // and is not tallied.
                var previousEvent = launchEvents.first()
                var csEvent = csIter.next()

                for (index in 1 until launchEvents.size) {
                    val currentEvent = launchEvents[index]
                    val previousTime = previousEvent.timestamp

                    // The iterator only moves forward, so an interval skipped for one event is not
                    // checked again for later events.
                    while (csIter.hasNext() && csEvent.startTime + csEvent.duration <= previousTime) {
                        csEvent = csIter.next()
                    }

                    val currentTime = currentEvent.timestamp
                    val csStart = csEvent.startTime
                    val csEndTime = csStart + csEvent.duration

                    // Example: for an interval from 1000 to 6000 and a previous event at 2000, a
                    // next event at 4500 gives 4500, and a next event at 9000 gives 6000.
                    val csEndOrNull = if (csStart <= previousTime && csEndTime >= previousTime) {
                        if (currentTime < csEndTime) currentTime else csEndTime
                    } else null

                    // The entry is created before any overlap check, so a key can end up in
                    // overlapMap with zero counts.
                    val sortKey = overlapMap.getOrPut(previousEvent.packageUser) { UsageOverlap() }

                    if (csEndOrNull != null) {
                        val threshold = csEndOrNull - previousTime
                        require(threshold >= 0L) { "Failed requirement." }

                        // Both ends are inclusive: only spans from 3 s to 3 h count. In the
                        // example, a span of 2500 is dropped and a span of 4000 is kept.
                        if (threshold <= overlaps.end && overlaps.start <= threshold) {
                            when (previousEvent.type) {
                                EventType.NOTIFICATION_OPEN -> sortKey.notificationCount++
                                EventType.APP_LAUNCH -> sortKey.launchCount++
                                else -> {}
                            }

                            sortKey.totalDuration += threshold
                        }
                    }

                    previousEvent = currentEvent
                }

                val installedPackages = (database.feeds as FeedRepository).packageStore.getAll().toSet()
                val counter = IntHolder()

                // The sequence is lazy, so LoaderCallback runs only until limit non-null results
                // exist, and all calls share one counter.
                val entries = overlapMap.entries.sortedWith(FilterPredicate(19)).asSequence()
                return entries
                    .mapNotNull(LoaderCallback(database, enabled, installedPackages, counter))
                    .take(limit)
                    .toList()
            }
        }

        return emptyList<Any?>()
    }
}

object ServiceBootstrap {
    suspend fun run(host: ModelHost) {
        val serviceLocator = KoinContainer.get()
        // The handler is looked up by its class key in the root scope with no qualifier or
        // parameters.
        val errorHandler = serviceLocator.registry
            .rootScope
            .resolve(null, ServiceKey.of(ErrorHandler::class.java), null) as ErrorHandler

        val imageLoader = KoinContainer.get()
            .registry
            .rootScope
            .resolve(null, ServiceKey.of(ImageLoader::class.java), null) as ImageLoader

        errorHandler.showNotificationLog()
    }
}

/** The apps model (a DatabaseHolder) whose apps the usage loader lists. */
private val FeedRepository.packageStore: AppsListener
    get() = appsListener

/** The apps the launcher lists now (the visible app items, one a package). */
private fun AppsListener.getAll(): List<IconRequest> = ArrayList((this as DatabaseHolder).snapshot().values)
