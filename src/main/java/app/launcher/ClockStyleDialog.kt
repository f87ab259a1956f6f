package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl

/**
 * Show clock style dialog.
 */
private suspend fun showClockStyleDialog(launcher: LauncherContext) {
  val preferences = launcher.preferences
  val current = preferences.getInt("dralalio.launcher.key.CLOCK_STYLE", ClockDefaults.style)
  val dialogAction = ClockStyleAction(current, 3, launcher)
  (launcher.dialogManager as DialogManagerImpl).show(dialogAction)
}
