package app.launcher

/**
 * The popup state HomeHolder keeps between openings of an item's pop-up: the key of the item it was
 * kept for ([value], a PackageUserKey) and when it was kept ([time], in milliseconds). ItemListPresenter
 * drops it once it is ten minutes old or kept for another item.
 */
class HolderState(
    @JvmField val value: Any?,
    @JvmField val time: Long = System.currentTimeMillis(),
)
