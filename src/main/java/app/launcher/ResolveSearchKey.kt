/*
 * Resolves the query text and, on a match, opens the item and resets the search key's icon.
 */
package app.launcher

internal suspend fun SearchToolbarItem.key(data: SearchQuery) {
    val resolved = frame.resolveValue(data.text)
    if (resolved != null) {
        open()
        iconLoader.resetIconFor(
            searchKey, OpenKeyIntent(resolved, null), shouldDismiss = false
        )
    } else {
        // A null result shows a message that wraps the original query instead.
        tracker.showMessage(LauncherTaskHandler(6, data))
    }
}
