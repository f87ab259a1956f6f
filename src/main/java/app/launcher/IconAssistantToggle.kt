/*
 * Switches the icon assistant on or off when launched as a coroutine. The Function2 form runs the
 * suspend body on the launcher's completion. That body stores the enabled flag and its timestamp,
 * sets bit 15 on the resolver and, when enabling, refreshes the icon pack.
 */
package app.launcher

import androidx.core.content.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class IconAssistantToggle(
    private val enabled: Boolean,
    private val settings: IconPackApplier,
    private val options: SyncScope,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /** The form the icon assistant sheet's switch (AssistantFeatures kind 0) launches: its completion is the launch's own. */
    constructor(enabled: Boolean, settings: IconPackApplier, options: SyncScope, completion: Continuation<*>?) : this(enabled, settings, options)

    /**
     * Returns COROUTINE_SUSPENDED if the body suspends, otherwise its finished Unit result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        if (!enabled) {
            settings.preferences.edit {
                putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false)
                remove("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE")
            }
            // Both branches set the same bit; only the stored preferences differ.
            settings.iconPackResolver.enableFlag(1L shl 15)
        } else {
            // loadMode runs only if nothing is loaded yet; if both fail, enabling changes nothing
            // at all.
            val isLoaded = settings.resultHandler.isLoaded() || settings.resultHandler.loadMode(ResolveMode.NLD_ICON_PACK)
            if (isLoaded) {
                settings.preferences.edit {
                    putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", true)
                    putLong("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE", System.currentTimeMillis())
                }
                settings.iconPackResolver.enableFlag(1L shl 15)

                // Read from the selector's own preferences, not the ones written above; a missing
                // key counts as true, giving IA_AUTO_REPLACE_AND_RESTORE.
                val autoApply = settings.resultSelector.preferences
                    .getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true)
                val mode = if (autoApply) SyncMode.IA_AUTO_REPLACE_AND_RESTORE else SyncMode.IA_AUTO_RESTORE
                settings.refreshIconPack(options, mode)
            }
        }
    }
}
