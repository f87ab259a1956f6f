package app.launcher

/**
 * An icon pack the user can pick: an installed icon-pack app (its package name) or one of the
 * launcher's own Anycons styles (a name that starts with "~"), with the label the picker shows.
 * Equal entries are the same pack, so a pack found through several intents is listed once.
 */
data class ResultHandler(
    @JvmField val name: String,
    @JvmField val label: String?,
    @JvmField val size: Int = 0,
    @JvmField val enabled: Boolean = true,
    @JvmField val locked: Boolean = false,
    @JvmField val pinned: Boolean = false,
    @JvmField val version: Long = 0L,
) {
    /** The key the settings store for this pack. */
    @JvmField
    val id: String = name

    /** The icon-pack app's package; the style key for the launcher's own styles. */
    @JvmField
    val packageName: String = name

    /** Whether this is one of the launcher's own Anycons styles rather than an installed app. */
    @JvmField
    val isAnycons: Boolean = name.startsWith("~")

    /**
     * Whether the icon assistant can replace custom icons with this pack's icons: the launcher's own
     * styles draw an icon for every app, an installed pack only for the apps it covers.
     */
    val supportsIconAssistant: Boolean
        get() = isAnycons
}
