package app.launcher

import dralalio.launcher.R

/**
 * The dialog that asks the user to update an outdated launcher (LauncherDefaultManager.checkUpdateAvailable):
 * it says why (a known issue in this version, or just outdated) and offers to show where the update is;
 * taking that up opens the download page.
 */
class PromptAction(@JvmField val manager: LauncherDefaultManager) : (DialogBuilder<Any?>) -> Any? {
    override fun invoke(builder: DialogBuilder<Any?>): Any? {
        builder.tag = "update_launcher"
        builder.setTitle(builder.getText(
            if (manager.appComponent.isBlacklisted()) R.string.update_prompt_issue_title
            else R.string.update_prompt_outdated_title))
        builder.addOption(builder.getText(R.string.button_learn_more), true)
        builder.addOption(builder.getText(R.string.button_okay), false)
        builder.onResult = { result ->
            if (result == true) {
                manager.openDownloadLink(null)
            }
            Unit
        }
        return Unit
    }
}
