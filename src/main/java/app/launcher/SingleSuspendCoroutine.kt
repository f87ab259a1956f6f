/*
 * File-private suspending extension on IconDialogAdapter that only awaits loadItems, then returns.
 */
package app.launcher

private suspend fun IconDialogAdapter.singleSuspendCoroutine() {
    loadItems()
}
