package dralalio.launcher.shortcut

/**
 * A launcher shortcut operation (pinning, configuring, loading a shortcut through LauncherApps)
 * that the system refused or could not run; [reason] says which kind of failure (1: the system
 * call itself failed, with the platform's exception as [cause]).
 */
class NougatShortcutOpException(
    val reason: Int,
    message: String?,
    cause: Throwable?,
) : Exception(message ?: cause?.toString(), cause)
