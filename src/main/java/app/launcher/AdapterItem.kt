package app.launcher

/**
 * A diagnostics dialog's request: one report [message] of the [kind]
 * 1 installer info, 2 account status, 3 server status, 4 recent crashes.
 */
class AdapterItem(
    @JvmField val kind: Int,
    @JvmField val message: CharSequence,
) {
    /** The dialog's title for [kind]. */
    val title: String
        get() = when (kind) {
            1 -> "Installer info"
            2 -> "Account status"
            3 -> "Server status"
            4 -> "Recent crashes"
            else -> "Diagnostics"
        }

    override fun toString(): String = "$title\n$message"
}
