package app.launcher

import android.graphics.drawable.Drawable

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
    @JvmField val iconPreparer: IconLoader3,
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

    /** The presenter that built the page, as the suggestions' load (showNoInternet) takes it: a [PackListProviderImpl]. */
    @JvmField val packListProvider: BasePresenter = binding

    /** The activity the page is shown over (the host it was built for). */
    @JvmField val activity: ScreenHost = scope

    /** The item's icon as it is now: what a suggestion whose icon can't be drawn shows. */
    val drawable: Drawable?
        get() = foregroundIconData as? Drawable

    /** The sheet the page is shown in (IconOptionsSheetFactory sets it as it shows the page). */
    lateinit var listAdapter: PackListAdapter
}
