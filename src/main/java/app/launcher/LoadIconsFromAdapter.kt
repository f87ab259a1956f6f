/*
 * Loads the adapter's items in a coroutine launched on the caller's scope.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun IconDialogAdapter.loadIconsFromAdapter(scope: CoroutineScope) = scope.launch { loadItems() }
