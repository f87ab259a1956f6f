/*
 * Loads screen content in the provider's scope and applies it to the screen adapter when the view
 * allows. It then stores the items and sections.
 */
package app.launcher

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal fun SectionProvider.loadItems() {
    coroutineScope.launch {
        val screenContent = loadScreenContent()
        // Stops here if the scope was cancelled while the content loaded.
        if (!isActive) return@launch
        val hsiList = screenContent.hsiList
        if (canUpdateView()) {
            val update = navigationController.screenLiveData.updateAdapter(hsiList)
            if (!isActive) return@launch
            if (canUpdateView()) {
                navigationController.screenLiveData.applyUpdate(hsiList, update)
                changeObserver.onChanged(this@loadItems)
            }
        }
        items = hsiList
        scrollbarSections = screenContent.sections
        refreshTimers()
        listener = null
    }
}
