package app.launcher

import android.content.pm.PackageManager

/**
 * The icon pack an installed app offers, under the app's label ([contextHolder] is the list's context module, as
 * IconPackLoader hands it on); null when [packageName] is not installed.
 */
@Suppress("UNUSED_PARAMETER")
fun loadPackageEntry(contextHolder: ContextHolder, packageName: String, packageManager: PackageManager): ResultHandler? = try {
    ResultHandler(packageName, packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString())
} catch (e: PackageManager.NameNotFoundException) {
    null
}
