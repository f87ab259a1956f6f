package app.launcher

/** The apps the user hid from the app list ("Hidden apps"): the icon pack overview lists them apart. */
class BlacklistModel(@JvmField val apps: List<IconRequest>)
