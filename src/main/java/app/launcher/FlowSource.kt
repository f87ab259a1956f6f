package app.launcher

/**
 * The status the first-start presenter (LauncherSettingsModel) polls while its screen shows
 * (StatusPollCoroutine): whether the launcher is the default home app now (LauncherPromptManager).
 */
interface FlowSource {
    suspend fun isDefaultLauncher(): Boolean
}
