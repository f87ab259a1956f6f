/*
 * Compares the app rows stored in the database with the activities LauncherApps reports now, and
 * sorts each key into sets to upsert, disable, hide or remove. Stored rows are first read into an
 * array. The live activities are then keyed by component and user serial number, and each stored
 * row is looked up in that map. The lazy flagged apps check runs at most once, and only when an
 * unmatched flag 2 row needs it. Its failure is reported through the result's last field.
 */
package app.launcher

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import android.text.format.DateUtils
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class CheckAppsChangedTask(private val model: AppModel) {
    suspend operator fun invoke(): CheckAppsChangedResult = coroutineScope {
        val pm = model.context.packageManager

        // started only when a missing db entry with flag 2 needs it, cancelled once the check is done
        val flaggedAppsCheck = async(start = CoroutineStart.LAZY) { model.checkFlaggedApps() }

        val lastUpdatedDbQuery = "dralalio.launcher.key.LAST_UPDATED_DB_TIME"
        // This stored timestamp is passed to isUpToDate, and it reads as 0 when the key was never
        // written.
        val lastUpdatedDbTime = model.preferences.getLong(lastUpdatedDbQuery, 0)

        val dbCursor = model.database.query(
            "\n        SELECT package_name, class_name, flags, version_code, last_updated_date, user, install_date\n        FROM App\n        WHERE flags & 768 = 0\n        ",
            null
        )

        val dbCount: Int
        val dbAppInfos: Array<AppInfo?>
        try {
            dbCount = dbCursor.count
            // The array is sized from the cursor's row count, so each row the loop reads fills one
            // slot.
            dbAppInfos = arrayOfNulls(dbCount)
            var row = 0
            while (dbCursor.moveToNext()) {
                // Columns are passed in constructor order, not query order: user (5) comes third
                // and flags (2) fourth.
                dbAppInfos[row] = AppInfo(
                    dbCursor.getString(0),
                    dbCursor.getString(1),
                    dbCursor.getLong(5),
                    dbCursor.getInt(2),
                    dbCursor.getLong(3),
                    dbCursor.getLong(4),
                    dbCursor.getLong(6)
                )
                row++
            }
        } finally {
            // Closing in finally releases the cursor even when a read throws.
            dbCursor.close()
        }

        val launcherActivityInfos = model.launcherApps.getAllActivities()
        val launcherActivityMap = HashMap<ComponentUserKey, LauncherActivityInfo>(
            launcherActivityInfos.size
        )

        val profileHolder = model.profileHolder
        val profileUsers = profileHolder.getProfileUsers()
        val storedAppInfoKeys = HashSet<ComponentUserKey>()
        val upsertedKeys = HashSet<ComponentUserKey>()
        val removedKeys = HashSet<ComponentUserKey>()
        val disabledKeys = HashSet<ComponentUserKey>()

        // false once the flagged apps check has failed
        var checkComplete = true

        // the current time
        val nowCurrentMilliseconds = System.currentTimeMillis()
        // With now at 1,000,000,000 ms this gives 740,800,000 ms, and a row counts as stale when
        // its last update is earlier.
        val threeDaysAgoMilliseconds = nowCurrentMilliseconds - 3 * DateUtils.DAY_IN_MILLIS
        val twoWeeksAgoMilliseconds = nowCurrentMilliseconds - 2 * DateUtils.WEEK_IN_MILLIS

        // populate main data structures
        // put launcherApps data into maps
        launcherActivityInfos.forEach { launcherActivityInfo ->
            val cn = launcherActivityInfo.componentName
            val user = launcherActivityInfo.user
            // Users are keyed by serial number so the key matches the user column stored in the
            // database.
            val userId = profileHolder.getSerialNumber(user)
            val key = ComponentUserKey(cn, userId)

            // collect all packages from LauncherApps
            upsertedKeys.add(key)
            launcherActivityMap.put(key, launcherActivityInfo)
        }

        // find packages that should be disabled, hidden, or deleted
        for (i in 0 until dbCount) {
            val dbAppInfo = dbAppInfos[i]!!
            val dbCn = ComponentName(dbAppInfo.packageName, dbAppInfo.className)
            val dbUserId = dbAppInfo.userId
            val dbKey = ComponentUserKey(dbCn, dbUserId)

            // Every launcher key starts in upsertedKeys and leaves only when its matching row is
            // up to date, so what stays is new or changed. A row whose package info is null keeps
            // its key there.
            val launcherActivityInfo = launcherActivityMap.get(dbKey)
            if (launcherActivityInfo != null) {
                val info = TextCleaner.getPackageInfo(pm, dbAppInfo.packageName)

                if (info != null) {
                    val user = launcherActivityInfo.user

                    if (AppModel.isUpToDate(
                            launcherActivityInfo,
                            dbAppInfo,
                            info,
                            user,
                            profileUsers,
                            lastUpdatedDbTime,
                            false
                        )
                    ) {
                        upsertedKeys.remove(dbKey)
                    }
                }
                // Matched rows never reach the flag checks below, whatever isUpToDate returned.
                continue
            }

            // entries with flag 2 are only handled when the flagged apps check succeeds
            if (dbAppInfo.flags and 2 == 2) {
                // The first await starts the lazy check, and later awaits reuse its result. A
                // false result leaves this row out of every set and marks the result incomplete.
                if (!flaggedAppsCheck.await()) {
                    checkComplete = false
                    continue
                }
            }

            val flags = dbAppInfo.flags
            if (flags and 0x100 == 0x100) {
                // hidden once it was last updated more than three days ago
                if (threeDaysAgoMilliseconds > dbAppInfo.lastUpdatedDate) {
                    storedAppInfoKeys.add(dbKey)
                }
            } else if (flags and 0x200 == 0x200) {
                // removed once it was last updated more than two weeks ago
                if (twoWeeksAgoMilliseconds > dbAppInfo.lastUpdatedDate) {
                    removedKeys.add(dbKey)
                }
            } else {
                // package is in the db but no longer in launcherApps
                disabledKeys.add(dbKey)
            }
        }

        // A lazy child that was never started would keep coroutineScope from completing, so it is
        // cancelled before the scope returns.
        flaggedAppsCheck.cancel()
        CheckAppsChangedResultLog.log(
            "CheckAppsChangedTask: upsert=" + upsertedKeys + " disable=" + disabledKeys + " hide=" + storedAppInfoKeys + " remove=" + removedKeys
        )
        CheckAppsChangedResult(
            upsertedKeys,
            removedKeys,
            disabledKeys,
            storedAppInfoKeys,
            checkComplete
        )
    }
}
