package app.launcher

/**
 * The icon pack sheet page that IconPackListProvider.loadIconPack builds for the host it is shown in: its
 * rows (header, the current pack, "more icon packs"), the loaders the rows use, and the item's icon as
 * it is now (foreground) and as the app has it (background). [target] is the presenter that built it;
 * [dismiss] closes the page.
 */
open class LauncherContext(
    @JvmField val scope: ScreenHost,
    @JvmField val menuItems: List<PackListEntry?>,
    @JvmField val binding: IconPackListProvider,
    @JvmField val iconPackControl: ServiceLocator,
    @JvmField val iconMaker: ManagerPayload,
    @JvmField val iconPreparer: IconLoader,
    @JvmField val foregroundIconData: Any?,
    @JvmField val backgroundIconData: Any?,
) {
    /** The presenter whose page this is (SwitchLambda kind 9 reads it). */
    @JvmField val target: IconPackListProvider = binding

    /** Closes the page: its presenter's dialog. */
    fun dismiss() = binding.dismiss()

    /** The presenter that shows the page (LambdaAdapter kind 3 runs a pick in its scope). */
    @JvmField val host: BasePresenter = binding

    /** Closes the page once a pick is made. */
    fun finish() = dismiss()
}
