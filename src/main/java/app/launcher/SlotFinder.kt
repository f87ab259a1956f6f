package app.launcher

/** Finds the free places on the home screen where an item can go, the best first. */
interface SlotFinder {
    fun findFreeSlots(item: IconRequest): List<Int>
}
