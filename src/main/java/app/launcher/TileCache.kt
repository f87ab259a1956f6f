package app.launcher

/**
 * What an item's options sheet shows its tiles from: the item ([sink]) and the screen the sheet was opened
 * from, as SyncCollector takes its snapshot of it ([accept]) before the sheet is built.
 */
class TileCache(@JvmField val sink: AppInfoProvider) {
    /** The screen the sheet was opened from, as it was then; set before the sheet is built. */
    lateinit var snapshot: TileSnapshot
        private set

    /** Keeps [snapshot], the screen's, for the sheet's options (AppOptionsBuilder.addOptions). */
    fun accept(snapshot: TileSnapshot) {
        this.snapshot = snapshot
    }
}
