package app.launcher

/**
 * Where a typewriter title (TypewriterAnimator) takes the apps whose labels it types after the launcher's
 * name: the app list's items as it keeps them (DatabaseHolder.getSortedItems, say).
 */
fun interface IconRequestSource {
    /** The items of the list, in its order; those that are no app are passed over. */
    fun getSortedItems(): List<*>
}

/** The apps of [source], in its order ([IconRequestSource.getSortedItems] without the items that are no app). */
fun loadIconRequests(source: IconRequestSource): List<IconRequest> =
    source.getSortedItems().filterIsInstance<IconRequest>()
