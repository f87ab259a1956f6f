package app.launcher

import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class AutoCleanupTask(
    private val settings: StorageHolder,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** StorageHolder launches it with a continuation too; the coroutine makes its own. */
    constructor(settings: StorageHolder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(settings)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = cleanup()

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
