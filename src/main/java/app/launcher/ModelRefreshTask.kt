/*
 * Restores the settings' parent screen, then prefetches theme settings using an icon pack applier.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

internal class ModelRefreshTask(private val host: ModelHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    host.getSettings().restoreParentScreen()

    // The applier is looked up by class in the root scope, and the cast throws unless that lookup
    // yields an IconPackApplier.
    val publisher = KoinContainer.get().registry.rootScope.get(null, IconPackApplier::class, null) as IconPackApplier
    ThemeSettingsViewModel(publisher, host.getSettings()).prefetch()
    }
}
