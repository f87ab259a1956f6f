/*
 * Passes the target's icon request and navigation controller to its icon-pack loader.
 */
package app.launcher

class ConfigSyncer(
    private val source: SyncTarget,
) {
    suspend operator fun invoke() {
        source.iconPackApplier.loadIconPack(source.iconRequest, source.navigationController)
    }
}
