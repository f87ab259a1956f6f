package app.launcher

/**
 * A short notice dialog's request after a switch was flipped: [kind] says which switch
 * (3: the icon assistant's auto-apply), [enabled] its new state.
 */
class PermissionRationale(
    @JvmField val kind: Int,
    @JvmField val enabled: Boolean,
) {
    /** The notice's text. */
    val message: String
        get() {
            val what = when (kind) {
                3 -> "Icon Assistant auto-apply"
                else -> "Setting"
            }
            return if (enabled) "$what enabled" else "$what disabled"
        }

    override fun toString(): String = message
}
