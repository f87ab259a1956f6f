package dralalio.launcher.shortcut

/**
 * Thrown when the user turns down a request to pin or create a shortcut (reason 0): not an error,
 * so the creators catch it apart from other [ShortcutCreationException]s and report nothing.
 */
class UserCanceledShortcutCreationException @JvmOverloads constructor(
    reason: Int = 0,
) : ShortcutCreationException(reason, "The user canceled the shortcut creation", null)
