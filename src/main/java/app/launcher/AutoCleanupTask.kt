package app.launcher

import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class AutoCleanupTask(
    private val settings: AppStorage,
) {
    internal suspend fun cleanup() {
        val now = System.currentTimeMillis()

        val changed = withContext(Dispatchers.IO) {
            settings.pruneOldEntries(now)
        }

        // The cleanup time is only stored when the cleanup reported a change
        if (changed) {
            settings.preferences.edit { putLong("dralalio.launcher.key.LAST_AUTO_CLEANUP_DB_TIME", now) }
        }
    }
}
