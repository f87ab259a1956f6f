package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The icon packs the icon-pack service (ServiceLocator) offers: the installed apps that answer one of the launchers'
 * icon-pack intents (R.array.icon_pack_launchers, queried as IconPackLoader does), each once and by label, then the
 * dots pack; a launcher style in use stays listed under its stored label. (IconPackLoader, which also lists the
 * Anycons styles, is out: four of its styles are in no file.)
 */
class InstalledIconPacks(private val context: Context, private val settings: ApiService) : IconPackProvider {
    override suspend fun getIconPacks(currentPackageName: String?): List<IconPackInfo> = withContext(Dispatchers.IO) {
        val pm = context.packageManager
        val packages = LinkedHashSet<String>()
        for (action in context.resources.getStringArray(R.array.icon_pack_launchers)) {
            pm.queryIntentActivities(Intent(action), 0).forEach { packages.add(it.activityInfo.packageName) }
        }
        val packs = packages.mapNotNull { getIconPack(it, pm) }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label ?: it.name })
        val dots = ResultHandler("~dots~", context.getString(R.string.icon_pack_dots))
        if (currentPackageName != null && currentPackageName != dots.name && ShapeSerializer.parseShapeOrNull(currentPackageName) != null) {
            packs + dots + ResultHandler(currentPackageName, (settings as SettingsCallback).getIconPackLabel())
        } else {
            packs + dots
        }
    }

    override suspend fun getIconPack(packageName: String, packageManager: PackageManager): IconPackInfo? = try {
        ResultHandler(packageName, packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString())
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
