package app.launcher

/** The launcher's own online icon packs (Anycons styles), named "~nld.<style>" in place of a package. */
object OnlineIconPack {
    const val PREFIX = "~nld."

    /** Whether [packageName] names one of the online icon packs rather than an installed app. */
    @JvmStatic
    fun isOnlineIconPack(packageName: String): Boolean = packageName.startsWith(PREFIX)
}
