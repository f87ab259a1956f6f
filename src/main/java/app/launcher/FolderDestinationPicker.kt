package app.launcher

import dralalio.launcher.R

/** Asks where a new item goes: the home screen's favorites or all apps (see ProUpsell.loadPurchases). */
object FolderDestinationPicker : SelectionPicker<ItemDestination> {
    override fun invoke(dialog: DialogBuilder<Any?>) {
        dialog.setTitle(dialog.getString(R.string.folder_destination_title))
        dialog.addOption(dialog.getString(R.string.folder_destination_favorites), ItemDestination.FAVORITES)
        dialog.addOption(dialog.getString(R.string.folder_destination_all_apps), ItemDestination.ALL)
    }
}
