/*
 * On collect, it takes a snapshot of the screen provider on a background dispatcher and passes the
 * snapshot to the tile cache. It then returns a SyncSession built from the host, this collector,
 * the previous moment, the scope and the fields of the event params.
 */
package app.launcher

import kotlinx.coroutines.withContext

internal class SyncCollector(
    val tileCache: TileCache,
    val dataStore: EventParams,
    val contextInputsProvider: SyncScope,
    val operationTypesProvider: LazyValueBox,
    val previousMoment: Moment,
) : CollectorState(tileCache) {
    /**
     * This is read once at construction, so every collect call snapshots this same provider.
     */
    val _initialTime: SectionProvider = contextInputsProvider.getCurrentScreen()
    var pushContextOnInit: Boolean = false

    override suspend fun collect(collector: FragmentHost): Any {
        // The snapshot is built on a background dispatcher before it is handed to the cache.
        val snapshot: TileSnapshot = withContext(AppDispatchers.background) {
            _initialTime.snapshot()
        }
        tileCache.accept(snapshot)

        return SyncSession(
            collector,
            this,
            previousMoment,
            contextInputsProvider,
            dataStore.payload,
            dataStore.user,
            dataStore.source,
            dataStore.extras,
        )
    }
}
