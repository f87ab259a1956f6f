/*
 * Launches a coroutine in the host's own scope to load loader items.
 */
package app.launcher

import kotlinx.coroutines.launch

fun AppHost.loadHostItems() = launch { loader.loadItems() }
