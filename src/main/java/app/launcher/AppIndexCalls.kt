package app.launcher

import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This device's key as the server calls send it (fetchAppInfo): the kept key joined with the device's ANDROID_ID,
 * as [AppIndex.readData] reads it; null while no key is kept.
 */
suspend fun AppIndex.loadIdentifier(): String? = withContext(Dispatchers.IO) {
    val stored = prefs.getString("dralalio.launcher.key.srk3hJ8LmM", null) ?: return@withContext null
    HashUtil.concat(stored, Settings.Secure.getString(context.contentResolver, "android_id"))
}
