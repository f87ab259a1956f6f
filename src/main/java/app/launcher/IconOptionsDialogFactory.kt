package app.launcher

/** Makes the dialog with the icon options of an item while an icon pack is in use. */
interface IconOptionsDialogFactory {
    fun create(item: LauncherItem, iconPack: LoadedIconPack, serviceLocator: ServiceLocator, host: IconPackHost): Any?
}
