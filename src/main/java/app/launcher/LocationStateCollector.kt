package app.launcher

/**
 * Shows the store's current searchHandler value as a dialog, within the store's scope.
 */
class LocationStateCollector(private val store: ModelHost) {
	suspend fun collect() {
		val AppSettings = store.searchHandler.value
		val DialogHost = store.getScope()
		(AppSettings as PurchaseSyncManager).showDialog(DialogHost)
	}
}
