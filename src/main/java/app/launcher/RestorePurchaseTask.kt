/*
 * Runs as a coroutine body for a ModelHost. It performs the installer-source check on the IO
 * dispatcher, then resumes on the caller's context to post a dialog or update the
 * external-purchase UI.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a background check and either shows the premium notice or updates the external
 * purchase toggle and notifies the purchase handler.
 */
class RestorePurchaseTask(private val `this$0`: ModelHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(`$this$launch`: CoroutineScope) {
        val context: HomeActivity = `this$0`.context
        if (withContext(Dispatchers.IO) {
                InstallerSourceCheck(context, null).invokeSuspend(Unit) as Boolean
            }) {
            DialogUtils.post(`this$0`.getScope(), MessageDialog(0, context.getText(Messages.premiumNotice)))
        } else {
            // The toast reflects the stored external-purchase preference, which reads as false
            // when the key is unset.
            `this$0`.showToggleToast(
                PreferenceUtils.getBoolean(
                    `this$0`.getPrefs(),
                    "dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE",
                    false
                )
            )
            (`this$0`.purchases.value as PurchaseController).onClick(null, ResultStatus.UNKNOWN)
        }
    }
}
