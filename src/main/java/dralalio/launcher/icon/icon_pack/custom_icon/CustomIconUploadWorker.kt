package dralalio.launcher.icon.icon_pack.custom_icon

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.launcher.AnalyticsManager
import app.launcher.AssistantIconManager
import app.launcher.DatabaseHolder
import app.launcher.KoinContainer
import app.launcher.RemoteConfig
import app.launcher.SettingsCallback
import app.launcher.UsageAnalyticsController
import app.launcher.syncCustomIcons
import dralalio.launcher.niagarald.AlarmSyncable
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The WorkManager worker that uploads the user's custom icon choices ("CustomIconUploadWork.OneTime": queued by
 * ScheduleIconUploadContinuation and by ModelHost's "uploadiconsinternal" command). Its body, syncCustomIcons
 * (CustomIconSync.kt), sends the picks to the backend's custom-icon-selections endpoint and marks them uploaded;
 * the parts it reads come from the container when the body first asks for them.
 */
class CustomIconUploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /** The icon assistant: whether it is on, and the date it was turned on (its preferences). */
    @JvmField val assistantLazy = lazy { KoinContainer.get().koin.get<AssistantIconManager>() }
    @JvmField val analyticsLazy = lazy { KoinContainer.get().koin.get<AnalyticsManager>() }
    @JvmField val remoteConfigLazy = lazy { KoinContainer.get().koin.get<RemoteConfig>() }
    /** The usage analytics setting the upload goes with. */
    @JvmField val settingsLazy = lazy { KoinContainer.get().koin.get<UsageAnalyticsController>() }
    @JvmField val databaseLazy = lazy { KoinContainer.get().koin.get<Database>() }
    /** The icon pack in use (the picks made under it are sent). */
    @JvmField val environmentLazy = lazy { KoinContainer.get().koin.get<SettingsCallback>() }
    /** The launcher's items: the app row a pick was made for. */
    @JvmField val cacheLazy = lazy { KoinContainer.get().koin.get<DatabaseHolder>() }
    @JvmField val responseLazy = lazy { Json.Default }
    /** The account client: its account and session token, and the server calls made in its name. */
    @JvmField val userLazy = lazy { KoinContainer.get().koin.get<AlarmSyncable>() }
    @JvmField val tokenLazy = userLazy
    @JvmField val serverLazy = userLazy

    override suspend fun doWork(): Result = upload()

    /** The upload: [syncCustomIcons] on the IO dispatcher. */
    suspend fun upload(): Result = withContext(Dispatchers.IO) { syncCustomIcons() as Result }
}
