package app.launcher

import android.content.pm.PackageManager

/** Lists the icon packs the user can pick: installed icon-pack apps and the launcher's own styles. */
interface IconPackProvider {
    /** Every pack that can be picked now; [currentPackageName] is the one in use, listed even when special. */
    suspend fun getIconPacks(currentPackageName: String?): List<IconPackInfo>

    /** The pack [packageName] names, or null when no such pack is installed. */
    suspend fun getIconPack(packageName: String, packageManager: PackageManager): IconPackInfo?
}
