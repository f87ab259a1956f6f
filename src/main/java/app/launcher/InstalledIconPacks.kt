package app.launcher

import android.content.Context
import android.content.pm.PackageManager

/**
 * The icon packs the icon-pack service (ServiceLocator) offers, as the first commit's IconPackLoader lists them: the
 * installed apps that answer one of the launchers' icon-pack intents, then the dots pack and the Anycons styles (the
 * one in use with its own settings); one installed pack through [loadPackageEntry].
 */
class InstalledIconPacks(private val context: Context) : IconPackProvider {
    override suspend fun getIconPacks(currentPackageName: String?): List<IconPackInfo> =
        IconPackLoader(ContextHolder(context), currentPackageName).load()

    override suspend fun getIconPack(packageName: String, packageManager: PackageManager): IconPackInfo? =
        loadPackageEntry(ContextHolder(context), packageName, packageManager)
}
