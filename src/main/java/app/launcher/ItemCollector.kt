package app.launcher

private suspend fun collectItems(source: DialogListLoader, target: IconRequest) {
    val missingId = source.resources.addItemToFolder() ?: return
    (source.resolver as FeedResolver).getOrCreateFeed(missingId, false).add(target)
    source.helper.request(missingId, source.callbacks, source.dispatcher)
}
