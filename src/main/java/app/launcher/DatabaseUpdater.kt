/*
 * Runs a one-time database reinitialization. When isFresh is true, the constructor writes the
 * default timestamp key and launches reinitialize on the given scope. Otherwise nothing here
 * launches it, and reinitialize writes the key itself. The block passed to DatabaseSyncer reads
 * the time from context and, for INCREMENTAL, also calls settings.getAllActivities.
 */
package app.launcher

import android.content.SharedPreferences
import android.content.pm.PackageManager
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DatabaseUpdater(
    private val isFresh: Boolean,
    private val reinitializationType: MigrationCallback,
    coroutineScope: CoroutineScope,
    private val preferences: SharedPreferences,
    private val database: Database,
    private val appScope: LabelProvider,
    private val scope: AccountSource,
    private val updater: LoggerService,
    private val dispatcher: LazyValueBox,
    private val settings: AppRepository,
    private val context: ShortcutFactory,
    private val packageManager: PackageManager,
) {

    private var initialized = false
    /**
     * This value is read once at construction, and a missing key reads as 0. A later write by
     * ensureKeys does not change it.
     */
    private val lastUpdatedDbTime = preferences.getLong(KEY_LAST_UPDATED_DB_TIME, 0L)

    companion object {
        private const val KEY_LAST_UPDATED_DB_TIME = "dralalio.launcher.key.LAST_UPDATED_DB_TIME"

        fun ensureKeys(preferences: SharedPreferences) {
            if (!preferences.contains(KEY_LAST_UPDATED_DB_TIME)) {
                preferences.edit().putLong(KEY_LAST_UPDATED_DB_TIME, 0L).apply()
            }
        }
    }

    init {
        if (isFresh) {
            ensureKeys(preferences)
            coroutineScope.launch {
                reinitialize()
            };
        }
    }

    suspend fun reinitialize() {
        if (!isFresh) {
            ensureKeys(preferences);
        }
        // A second call on the same instance throws IllegalStateException, because initialized is
        // already true.
        check(!initialized);
        initialized = true;
        AppLog.info("execute: reinitializationType=$reinitializationType)");
        DatabaseSyncer(dispatcher as DatabaseHolder).syncRecords(6) {
            val now = context.now();

            if (reinitializationType == MigrationCallback.INCREMENTAL) {
                settings.getAllActivities();
            }
            now
        }
    }
}
