package app.launcher

/** The style an online icon pack is made from: the part of its name after "~nld.". */
class OnlineIconPackSource(@JvmField val styleKey: String) {
    companion object {
        /** The source of the online icon pack [packageName] names, or null when it names none. */
        @JvmStatic
        fun fromPackageName(packageName: String): OnlineIconPackSource? {
            if (!OnlineIconPack.isOnlineIconPack(packageName)) {
                return null
            }
            val key = packageName.substring(OnlineIconPack.PREFIX.length)
            return if (key.isEmpty()) null else OnlineIconPackSource(key)
        }
    }
}
