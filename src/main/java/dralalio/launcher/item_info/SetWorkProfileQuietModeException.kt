package dralalio.launcher.item_info

/**
 * Switching the work profile's quiet mode on or off failed; [reason] says why (1: the system
 * refused it, with its SecurityException as [cause]; 2: the Android version has no quiet mode).
 */
class SetWorkProfileQuietModeException(
    val reason: Int,
    message: String?,
    cause: Throwable?,
) : Exception(message ?: cause?.toString(), cause)
