package app.launcher

/**
 * One entry of the custom-icon history (CustomIconResetter.insertHistory, stored through Updater in the
 * CustomIcon table that CustomIconQuery and LabelRepository read): which icon was set on which item, and
 * when.
 *
 * [id] is 0 for a new entry (the history database gives it one); [key] the item; [label] the chosen
 * icon's label where its source has one; [appPackageName] and [appOwnerUserSerial] the app the icon was
 * taken from (the profile's serial number), if any; [iconType] the kind of icon source; [iconPackPackage]
 * the icon pack in use then ("" for none); [flags] the bits insertHistory sets (1: the icon pack counts,
 * 4: the icon pack matcher rejects the item, 8/16: state flags present/enabled, 0x20-0x80: how far the
 * app icon was modified); [timestamp] when it was set, in milliseconds.
 */
data class Icon(
    @JvmField val id: Long,
    @JvmField val key: Details,
    @JvmField val label: String?,
    @JvmField val appPackageName: String?,
    @JvmField val appOwnerUserSerial: Long?,
    @JvmField val iconType: String,
    @JvmField val iconPackPackage: String,
    @JvmField val flags: Int,
    @JvmField val timestamp: Long
)
