package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.util.SwitchCaseException

class UpdatePromptTask (
    private val host: ItemActionHost,
    private val event: TileModel,
) {
    suspend fun runCheck() {
        if (!host.categoryStore.checkShortcutAccess()) return
        when (event.type) {
            TileType.UPDATE -> {
                val item = host.item
                if (item is FeatureAware && item.isEnabled() && !(host.featureFlags as FeatureFlagsImpl).isActive()) {
                    val context = host.context
                    (context.launcher as DialogManagerImpl).showDialog(SettingsTask(context, 20, PromptKind.LOCKED))
                    return
                }
                host.categoryStore.requestShortcut(host.item, true)?.let { target ->
                    host.eventBus.dispatchEvent(target, host.launcherState.isPinned())
                }
            }
            TileType.OPEN -> {
                host.categoryStore.requestShortcut(host.item, false)
            }
            else -> throw SwitchCaseException(event.type)
        }
    }
}
