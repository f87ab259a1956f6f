package app.launcher

/**
 * An item whose popup lists items loaded when the popup opens (HomeHolder.liveItemLoader), beside the items
 * its feed holds.
 */
interface LiveWidget {
    /** Loads the items the popup lists for this item now (off the main thread). */
    fun loadPopupItems(): List<IconRequest>
}
