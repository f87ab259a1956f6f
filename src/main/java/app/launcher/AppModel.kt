package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.UserHandle
import android.text.TextUtils
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the app-changes check at start (CheckAppsChangedTask, run by ShortcutCallback.applyChanges) works with:
 * the launcher's context, the preferences that keep when the App table was last brought up to date, the
 * save-system database holding the App table, the launcher apps (the callback's launchable activities of every
 * profile) and the profiles' user handles and serial numbers.
 */
internal class AppModel(callback: ShortcutCallback) {
    @JvmField val context: Context = callback.context
    @JvmField val preferences: SharedPreferences = callback.controller.services.preferences
    @JvmField val database: Database = callback.controller.source.database
    @JvmField val launcherApps: ShortcutCallback = callback
    @JvmField val profileHolder: UserHandleResolver = callback.host as UserHandleResolver

    /**
     * Whether the App rows flagged 2 whose activity is missing can be judged now: those are apps kept on the
     * external storage, whose activities are listed only while the storage is mounted.
     */
    suspend fun checkFlaggedApps(): Boolean = withContext(Dispatchers.IO) {
        Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    companion object {
        /**
         * Whether the stored row [dbInfo] of the activity [info] is up to date: its profile [user] is gone from
         * [profileUsers] (the row stays as it is), or the package's version and update time are the row's, the
         * package was not updated after the App table was last brought up to date ([lastDbUpdate]) and, with
         * [compareLabel], the activity's label is the row's where the row keeps no label of the user's.
         */
        @JvmStatic
        fun isUpToDate(info: LauncherActivityInfo, dbInfo: AppInfo, packageInfo: PackageInfo, user: UserHandle,
                       profileUsers: List<UserHandle>, lastDbUpdate: Long, compareLabel: Boolean): Boolean {
            if (user !in profileUsers) return true
            if (packageInfo.longVersionCode != dbInfo.versionCode) return false
            if (packageInfo.lastUpdateTime != dbInfo.lastUpdatedDate || packageInfo.lastUpdateTime > lastDbUpdate) return false
            if (compareLabel && (dbInfo.flags and IconResultHolder.FLAG_CUSTOM_LABEL) == 0) {
                return TextUtils.equals(info.label, dbInfo.label)
            }
            return true
        }
    }
}
