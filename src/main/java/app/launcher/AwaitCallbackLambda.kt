/*
 * Stores the box's preloaded screen on target and binds it asynchronously when non-null.
 */
package app.launcher

import kotlinx.coroutines.launch

suspend fun awaitCallback(target: ImageTarget) {
    target.currentScreen = (target.box as DatabaseHolder).preload()
    target.currentScreen?.let {
        target.listView.launch {
            bindImage(target, it)
        }
    }
}
