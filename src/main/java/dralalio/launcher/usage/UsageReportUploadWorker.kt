package dralalio.launcher.usage

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.launcher.ConnectivityChecker
import app.launcher.DatabaseHolder
import app.launcher.FeatureFlags
import app.launcher.FeedRepository
import app.launcher.IconRequest
import app.launcher.KoinContainer
import app.launcher.LazyValue
import app.launcher.FeatureFlagsImpl
import app.launcher.UploadUsageReportCoroutine
import app.launcher.UsageAnalyticsController
import app.launcher.UserAgentInfo
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The WorkManager worker that uploads the usage report (UsageAnalyticsController queues it once and weekly
 * while advanced usage analytics is on): its body, [UploadUsageReportCoroutine], gathers the app usage,
 * launches, notifications and survey results since the last upload and sends them. The parts it needs come
 * from the container when the body first asks for them.
 */
class UsageReportUploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @JvmField val controllerLazy = LazyValue { KoinContainer.get().koin.get<UsageAnalyticsController>() }
    @JvmField val preferencesLazy = LazyValue { KoinContainer.get().koin.get<SharedPreferences>() }
    @JvmField val feedLazy = LazyValue { KoinContainer.get().koin.get<FeedRepository>() }
    @JvmField val launcherLazy = LazyValue { KoinContainer.get().koin.get<DatabaseHolder>() }
    @JvmField val databaseLazy = LazyValue { KoinContainer.get().koin.get<Database>() }
    @JvmField val statusCheckLazy = LazyValue { KoinContainer.get().koin.get<FeatureFlagsImpl>() }
    @JvmField val featureCheckLazy = LazyValue { KoinContainer.get().koin.get<FeatureFlags>() }
    @JvmField val appInfoLazy = LazyValue { UserAgentInfo() }
    @JvmField val apiClientLazy = LazyValue { KoinContainer.get().koin.get<ConnectivityChecker>() }

    override suspend fun doWork(): Result {
        // The body is a suspend lambda over the worker's scope (Function2 of scope and continuation).
        @Suppress("UNCHECKED_CAST")
        val body = UploadUsageReportCoroutine(this, null) as suspend CoroutineScope.() -> Result
        return withContext(Dispatchers.IO, body)
    }

    companion object {
        /** The title an item goes into the usage report under (its feed entries and launches): its label. */
        @JvmStatic
        fun buildTitle(item: IconRequest): String = item.label
    }
}
