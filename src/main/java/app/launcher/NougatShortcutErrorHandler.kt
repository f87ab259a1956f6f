/*
 * Forwards a shortcut operation error to the delegate, always passing true as its third argument.
 */
package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException

private suspend fun AppActionHandler.handleShortcutError(shortcut: ActivityIconTarget, e: NougatShortcutOpException) {
    delegate.handleShortcutError(shortcut, e, true)
}
