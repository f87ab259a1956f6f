package app.launcher

/**
 * Hands a change of the day on to the icons (AlarmRescheduleCoroutine's block): the icon applier refreshes every
 * item's icon and label from the current pack, so that icons that show the date are drawn anew.
 */
class LabelForwarding(private val iconPackApplier: IconPackApplier) {
    suspend fun forward() {
        iconPackApplier.refreshIcons()
    }
}
