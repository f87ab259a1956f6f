/*
 * Loads packs and shows them in the list adapter. If loading throws ServerConnectionException, a
 * retry action item is appended to the panel's section instead.
 */
package app.launcher

import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException

suspend fun showNoInternet(launcherContext: LauncherContext) {
    try {
        // The provider must be a PackListProviderImpl, or the cast throws ClassCastException.
        val packs = (launcherContext.packListProvider as PackListProviderImpl).loadPacks()
        val adapter = launcherContext.listAdapter
        val provider = launcherContext.packListProvider as PackListProviderImpl
        adapter.showPacks(provider.packResolver, provider.packIndex, launcherContext.drawable, packs, LambdaAdapter(3, launcherContext))
    } catch (e: ServerConnectionException) {
        // Offer a "no internet connection" entry that lets the user retry
        val adapter = launcherContext.listAdapter
        // The retry action runs in the activity's lifecycle scope, so the activity must be a
        // LauncherActivity.
        val scope = (launcherContext.activity as LauncherActivity).lifecycleScope
        val panel = adapter.panel
        val item = ActionItem(
            panel.section.label,
            adapter.getDrawable(R.drawable.ic_ip_act_no_internet_connection),
            AdapterAction(scope, adapter, e, 0)
        )
        panel.section.add(item)
    }
}
