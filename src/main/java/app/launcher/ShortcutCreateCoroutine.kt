package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException

/**
 * Pins [shortcut]; a failed shortcut operation is only logged.
 */
internal suspend fun ItemRepositoryImpl.createShortcut(shortcut: ActivityIconTarget) {
    try {
        changePinnedState(shortcut, true)
    } catch (ex: NougatShortcutOpException) {
        ErrorLogger.log(ex)
    }
}
