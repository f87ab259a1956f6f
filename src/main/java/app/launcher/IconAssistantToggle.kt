package app.launcher

import androidx.core.content.edit

class IconAssistantToggle(
    private val enabled: Boolean,
    private val settings: IconPackApplier,
    private val options: SyncScope,
) {
    suspend operator fun invoke() {
        if (!enabled) {
            settings.preferences.edit {
                putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false)
                remove("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE")
            }
            settings.iconPackResolver.enableFlag(1L shl 15)
        } else {
            val isLoaded = settings.resultHandler.isLoaded() || settings.resultHandler.loadMode(ResolveMode.NLD_ICON_PACK)
            if (isLoaded) {
                settings.preferences.edit {
                    putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", true)
                    putLong("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE", System.currentTimeMillis())
                }
                settings.iconPackResolver.enableFlag(1L shl 15)

                val autoApply = settings.resultSelector.preferences
                    .getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true)
                val mode = if (autoApply) SyncMode.IA_AUTO_REPLACE_AND_RESTORE else SyncMode.IA_AUTO_RESTORE
                settings.refreshIconPack(options, mode)
            }
        }
    }
}
