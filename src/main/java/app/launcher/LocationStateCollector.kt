package app.launcher

class LocationStateCollector(private val store: ModelHost) {
	suspend fun collect() {
		val AppSettings = store.searchHandler.value
		val DialogHost = store.scope
		(AppSettings as PurchaseSyncManager).syncPurchases(DialogHost)
	}
}
