package dralalio.launcher.shortcut

/**
 * Thrown when a shortcut can't be created: [reason] tells why (1 when storing it failed,
 * 2 when the request or its result is unusable).
 */
open class ShortcutCreationException(
    @JvmField val reason: Int,
    message: String?,
    cause: Throwable?,
) : RuntimeException(message, cause) {
    constructor(message: String?, cause: Throwable?) : this(2, message, cause)
}
