package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl

/**
 * An item's options sheet as the dialog manager shows it: the item it is for ([sink], from its [cache]) and
 * [collecting], set while the sheet waits to play its reveal animation (it plays once the sheet resumes).
 * Shown, it has its sheet built ([collect], SyncCollector's: an [AppOptionsFragment] over the activity the
 * dialog host shows its dialogs in), puts it on screen and lets the manager take it away again.
 */
abstract class CollectorState(
    /** The sheet's item and the screen it was opened from (its snapshot, taken as the sheet is built). */
    @JvmField val cache: TileCache,
) : BasePresenter() {
    /** The item the sheet is for. */
    @JvmField
    val sink: AppInfoProvider = cache.sink

    @JvmField
    var collecting: Boolean = false

    /** Builds the item's options sheet in [collector], the screen that shows it. */
    abstract suspend fun collect(collector: FragmentHost): Any

    override suspend fun runFlow(host: DialogHost): Any {
        val sheet = collect(DialogManagerImpl.activityOf(host) as FragmentHost) as AppOptionsFragment
        sheet.host.show(sheet)
        // The manager takes the sheet away when it closes this dialog (back, a newer dialog).
        (host as DialogManagerImpl).attachSheet(this) { sheet.dismiss() }
        return sheet
    }
}
