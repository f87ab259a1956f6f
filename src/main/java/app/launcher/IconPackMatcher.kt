package app.launcher

/**
 * Tells whether an icon pack has (or accepts) an icon for an item; CustomIconResetter.insertHistory
 * marks the history entries of items that the pack in use rejects.
 */
fun interface IconPackMatcher {
    fun matches(request: IconRequest): Boolean
}
