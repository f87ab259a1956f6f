package app.launcher

import java.util.Collections
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the entry found for [packageName], or an empty list when there is none.
 */
suspend fun SubscriptionCache.IconPublishCoroutine(
    collector: FlowCollector<List<IconRequest>>,
    packageName: String,
    @Suppress("UNUSED_PARAMETER") shortcut: String
) {
    val iconRequest = extractShortcuts(packageName)
    val requests =
        if (iconRequest == null) emptyList() else Collections.singletonList(iconRequest)
    collector.emit(requests)
}
