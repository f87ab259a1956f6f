/*
 * Hands the repository's grouped feeds and a ListLoader for this receiver to fetchProviderList.
 */
package app.launcher

private suspend fun FilterMask.loadFeeds(host: ModelHost, pStart: Int) {
    val params = host.settingsStore.feedRepository.groupedFeeds
    fetchProviderList(params, ListLoader(this, pStart, host, 2))
}
