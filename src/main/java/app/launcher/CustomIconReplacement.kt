package app.launcher

/**
 * A custom icon picked for an item, as CustomIconResetter applies it and records it in the custom-icon
 * history ([Icon]): where the icon comes from ([source]) and, where the picker let the user adjust the
 * app's own icon, how ([stateFlags]). Reset requests carry none.
 */
open class CustomIconReplacement(
    @JvmField val source: Source,
    @JvmField val stateFlags: StateFlags?,
) {
    /** Where a picked icon comes from: the app it was taken from (its package and profile), and the kind of source. */
    interface Source {
        val appPackageName: String?
        val appOwnerUserSerial: Long?
        val iconType: String?
    }

    /**
     * How the app's own icon was adjusted: [enabled] whether the adjustment is on, [modifyAppIcon] how far
     * it goes (0 the most, higher values less).
     */
    class StateFlags(
        @JvmField val enabled: Boolean,
        @JvmField val modifyAppIcon: Int,
    )
}
