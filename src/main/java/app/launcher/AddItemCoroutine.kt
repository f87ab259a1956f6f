/*
 * Awaits the add-item dialog; only a positive answer leads on to the save step.
 */
package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.shortcut.AddItemActivity

suspend fun addItemCoroutine(activity: AddItemActivity) {
    val result = (activity.dialogHost as DialogManagerImpl).awaitResult(
        DialogAction.ADD_ITEM, dialogContent { activity })
    if (result == DialogResult.POSITIVE) {
        DialogUtils.show(activity.dialogHost, CaseConstants.ADD_ITEM)
        AddItemActivity.awaitSave(activity)
    }
    // Runs on every result, so a declined dialog still closes the activity.
    activity.finish()
}
