package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException

/**
 * Pins [shortcut]; a failed shortcut operation is only logged.
 */
internal suspend fun NougatShortcutManager.createShortcut(shortcut: ActivityIconTarget) {
    try {
        changePinnedState(shortcut, true)
    } catch (ex: NougatShortcutOpException) {
        DialogUtils.logError(ex)
    }
}
