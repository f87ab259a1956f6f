package app.launcher

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * What the options sheet's "Edit icon" works on (LauncherTaskHandler kind 4): the sheet's icon-pack applier
 * ([iconPackApplier]), its item ([iconRequest]) and the screens the icon dialogs show over ([navigationController]).
 */
class SyncTarget(
    @JvmField val iconPackApplier: IconPackApplier,
    @JvmField val iconRequest: IconRequest,
    @JvmField val navigationController: SyncScope,
) {
    /** Runs [ConfigSyncer] for this target in the applier's scope: the item's icon options. */
    fun launch(): Job = iconPackApplier.scope.launch { ConfigSyncer(this@SyncTarget)() }
}
