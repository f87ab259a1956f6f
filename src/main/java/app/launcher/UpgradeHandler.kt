package app.launcher

/** Asked to offer the pro upgrade when the user picks a pro-only option (an app selection beyond the free limit). */
interface UpgradeHandler {
    fun askUpgrade()
}
