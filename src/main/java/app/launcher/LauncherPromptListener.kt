package app.launcher

/**
 * Hears LauncherPromptManager's changes: whether this version must be updated, whether the launcher is
 * the default home app, and the set-launcher prompt's suppression setting.
 */
interface LauncherPromptListener {
    fun onUpdateRequiredChanged(updateRequired: Boolean)

    fun onDefaultLauncherChanged(manager: LauncherPromptManager, isDefault: Boolean)

    fun onPreferenceChanged(manager: LauncherPromptManager)
}
