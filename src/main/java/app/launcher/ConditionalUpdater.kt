/*
 * Reads the builder's selected item and launches a widget request for it only when
 * confirmSelection returns true.
 */
package app.launcher

class ConditionalUpdater(
    private val dialogBuilder: AppOptionsBuilder
) {

    suspend fun update() {
        val adapter = dialogBuilder.selectedItem

        if (dialogBuilder.userSettings.confirmSelection(adapter)) {
            dialogBuilder.space.launchWidgetRequest(adapter)
        }
    }

}
