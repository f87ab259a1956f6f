package app.launcher

import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The settings activity's start job (its onStart launches it on the activity's lifecycle scope): checks
 * anew whether this launcher is the default home app, as the user may come back from the system's home
 * chooser (the advanced screen's "switch launcher" row); LauncherPromptManager tells its listeners of a change.
 */
class SettingsStartJob(@JvmField val activity: SettingsActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (KoinContainer.get().koin.get<Tag>() as LauncherPromptManager).updateAllowed(false)
    }
}
