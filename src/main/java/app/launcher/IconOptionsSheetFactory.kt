package app.launcher

import dralalio.launcher.R
import dralalio.launcher.dialog.DialogManagerImpl
import kotlinx.coroutines.launch

/**
 * The item icon options sheet while an icon pack is in use (ServiceLocator.showIconOptions, an options sheet's
 * "Edit icon"): the first commit's IconPackListProvider for the item and the pack builds the page (the pack's row
 * opens its icon picker, "More icon packs" the other installed packs), shown as a list sheet ([PackListAdapter])
 * over the activity the dialogs show in; the icon suggestions load after it (showNoInternet). A suggestion picked
 * (the page's finish, which dismisses its presenter) closes the sheet.
 */
class IconOptionsSheetFactory : IconOptionsDialogFactory {
    override fun create(item: LauncherItem, iconPack: LoadedIconPack, serviceLocator: ServiceLocator, host: IconPackHost): Any? {
        val koin = KoinContainer.get().koin
        val provider = IconPackListProvider(
            item as IconRequest,
            iconPack as AppProvider,
            serviceLocator,
            host as SyncScope,
            koin.get<ManagerPayload>(),
            koin.get<AppComponent>().iconLoader,
            koin.get<PlainMarker>(),
            koin.get<ApiService>(),
            koin.get<AlarmDataHolder>(),
            koin.get<ContentSource>()
        )
        val dialogManager = serviceLocator.dialogManager
        val activity = DialogManagerImpl.activityOf(dialogManager) as ActivityHost
        val sheet = PackListAdapter(activity, dialogManager)
        sheet.setTitle(activity.getText(R.string.app_options_edit_icon))
        provider.dismissHandler = { dialogManager.dismiss(sheet) }
        sheet.coroutineScope.launch {
            val page = provider.loadIconPack(activity)
            sheet.showPage(page)
            showNoInternet(page)
        }
        return sheet
    }
}
