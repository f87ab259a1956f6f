package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Readies [service] for the setup check (PreferenceCheckCoroutine): its preferences are read from disk off the
 * main thread, so that the check's reads of them don't wait on the disk.
 */
suspend fun initializeService(service: LauncherService) {
    withContext(Dispatchers.IO) { service.preferences.all }
}
