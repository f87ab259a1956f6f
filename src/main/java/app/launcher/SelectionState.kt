package app.launcher

/**
 * The selection group of an app-selection screen: its rows carry it, and a toggle only counts for the screen
 * whose own state it is (compared by identity). [singleSelect] rows pick one item, the others any number.
 */
class SelectionState(@JvmField val singleSelect: Boolean) {
    companion object {
        /** No selection under way: a toggle counts at once (BatchedNotificationController's batched apps). */
        @JvmField
        val IDLE = SelectionState(false)
    }
}
