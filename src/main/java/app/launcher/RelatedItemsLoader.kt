package app.launcher

/**
 * Finds the items related to the one an item's popup opened for (its copies in the user's other
 * profiles), whose notifications the popup shows as header tabs. HomeHolder holds the one its popups use.
 */
fun interface RelatedItemsLoader {
    suspend fun loadRelated(item: IconRequest): Collection<IconRequest>
}
