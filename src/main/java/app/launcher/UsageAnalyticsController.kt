package app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import dralalio.launcher.usage.UsageReportUploadWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dralalio.launcher.backend.takeout.model.TakeoutRequestOkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONException
import org.json.JSONObject
import dralalio.launcher.util.exception.ParseServerResponseException
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * Controller responsible for handling usage analytics.
 *
 * Tracks the usage analytics setting and triggers uploads of usage data, either from the periodic
 * check or when the app list changes.
 */
class UsageAnalyticsController(
    private val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val configStore: RemoteConfig,
    private val appSettings: SettingsStore,
    private val backendService: Marker,
    @JvmField val billing: BillingState,
    appWidgetHost: AppWidgetsHolder,
    @JvmField val analytics: AnalyticsTracker,
    launcherEvents: CalendarSource,
    private val uploadTracker: TokenStore,
    @JvmField val usageStats: DialogHost,
    private val apiService: SecondaryMarker,
) : IdFilteredDispatcher(intArrayOf(9), false),
    PeriodicCheck,
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Timestamp for the last time a usage data upload was triggered.
     *
     * This is used to throttle the uploads started by the periodic check.
     */
    private var lastUploadTime: Long = 0

    @JvmField
    val showOveruseSurvey: Boolean =
        shouldShowOveruseSurvey && configStore.getValue("allow_phone_overuse_survey") == true

    private val shouldShowOveruseSurvey: Boolean
        get() = preferences.getBoolean("dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY", false)

    init {
        // The activity launcher (bound as the CalendarSource) wakes the periodic check with the home screen.
        (launcherEvents as ActivityLauncher).lifecycleCallbacks.context.register(this)
        (appWidgetHost as FeedRepository).addFeedListener(this)
        preferences.registerOnSharedPreferenceChangeListener(this)

        if (!this.preferences.contains("dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY")) {
            // The survey setting has not been set yet, so it is derived from the analytics setting.
            setShowPhoneOveruseSurvey(isAdvancedUsageEnabled)
        }
    }

    /**
     * Returns whether advanced usage analytics is enabled or not.
     */
    @get:JvmName("isAdvancedUsageEnabled")
    internal val isAdvancedUsageEnabled: Boolean
        get() = preferences.getBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", false)

    /** Whether usage reports may be uploaded: the advanced usage analytics setting (the upload worker asks). */
    fun isEnabled(): Boolean = isAdvancedUsageEnabled

    /**
     * Asks the server for a takeout of the usage data uploaded under this device's usage id. The server hands
     * out an API token for the usage id first; the takeout request carries it. True once the server took the
     * request; a refusal throws the HttpException of the launcher's HTTP client.
     */
    internal suspend fun requestTakeout(): Boolean {
        val usageId = UsageIdPrefs(preferences).usageId.toString()
        val httpClient = KoinContainer.get().koin.get<ConnectivityChecker>()
        val bearerToken = withContext(Dispatchers.IO) {
            val tokenUrl = HttpUrl.Builder().apply {
                ServerAddress.apply(this, SERVER_HOST)
                addPathSegment("usage-token")
                addPathSegment(usageId)
            }.build()
            httpClient.execute(Request.Builder().url(tokenUrl).get().build(), ResponseHandler(1), null) as String
        }

        val uploadUrl = HttpUrl.Builder().apply {
            ServerAddress.apply(this, SERVER_HOST)
            addPathSegment("request-takeout")
            addPathSegment(usageId)
        }.build()

        val headers = Headers.Builder().apply {
            add("X-Niagara-APIToken", bearerToken.trim())
        }.build()

        val request = Request.Builder()
            .url(uploadUrl)
            .method("GET", null)
            .headers(headers)
            .build()

        return withContext(Dispatchers.IO) {
            httpClient.execute(request, ResponseHandler(0), null)
            true
        }
    }

    internal fun setShowPhoneOveruseSurvey(value: Boolean) {
        preferences.edit().putBoolean("dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY", value).apply()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        when (key) {
            "dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED" -> {
                if (isAdvancedUsageEnabled) {
                    // Queue upload work when detailed data collection is enabled.
                    scheduleUploads()
                    DialogUtils.logEvent(analytics, "usage_analytics_enabled")
                } else {
                    // A new usage ID is generated as soon as usage analytics are disabled.
                    val usageIdPrefs = UsageIdPrefs(sharedPreferences)
                    usageIdPrefs.usageId = usageIdPrefs.generateId()
                    val canceller = WorkManager.getInstance(context)
                    canceller.cancelUniqueWork("CustomIconUploadWork.OneTime")
                    canceller.cancelUniqueWork("UsageReportUploadWork.Weekly")

                    if (preferences.getBoolean("dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY", false)) {
                        // Overuse survey is no longer shown after a user opts out.
                        setShowPhoneOveruseSurvey(false)
                    }
                    DialogUtils.logEvent(analytics, "usage_analytics_disabled")
                }
            }
        }
    }

    // PeriodicCheck implementation
    override fun onPause() {}

    override fun checkUploadDue() {
        if (System.currentTimeMillis() - lastUploadTime < MAX_UPLOAD_INTERVAL) {
            return
        }

        uploadUsageReport()
    }

    // IdFilteredDispatcher implementation.
    override fun handleFiltered(
        source: ChangeEvent,
        appWidgetIds: List<*>,
        updates: List<*>,
        removedApps: Collection<*>,
        restoredApps: Collection<*>,
        updatedAtUserUnlock: Boolean,
    ) {
        if (removedApps.isNotEmpty() || restoredApps.isNotEmpty()) {
            // App removals and restores trigger an upload so that the reported data
            // stays relevant.
            uploadUsageReport()
        }
    }

    /**
     * Triggers an upload of usage data: the upload worker gathers the usage report (the app usage stats,
     * launches, notifications and survey results since the last upload) and sends it.
     */
    fun uploadUsageReport() {
        // Set timestamp to prevent further spamming.
        lastUploadTime = System.currentTimeMillis()
        val request = OneTimeWorkRequest.Builder(UsageReportUploadWorker::class.java)
            .setConstraints(UPLOAD_CONSTRAINTS)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("UsageReportUploadWork.OneTime", ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * Queues the weekly usage report upload, and a first one now. The reports cover the usage from the opt-in on:
     * the first one starts now (the upload worker reads its start, and moves it on after each upload).
     */
    private fun scheduleUploads() {
        preferences.edit().putLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", System.currentTimeMillis()).apply()
        val weekly = PeriodicWorkRequest.Builder(UsageReportUploadWorker::class.java, 7, TimeUnit.DAYS)
            .setConstraints(UPLOAD_CONSTRAINTS)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("UsageReportUploadWork.Weekly", ExistingPeriodicWorkPolicy.KEEP, weekly)
        uploadUsageReport()
    }

    companion object {
        /**
         * Interval after which the periodic check uploads a new usage report.
         */
        private const val MAX_UPLOAD_INTERVAL = 1000 * 60 * 60 * 2L

        /** The launcher's server (as the HTTP client's status check names it); ServerAddress reads the setting. */
        private const val SERVER_HOST = "api.service.example"

        /** Uploads wait for a network connection. */
        private val UPLOAD_CONSTRAINTS = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    /**
     * The error reporter of the takeout dialogs (DialogAction case 8 and SuspendLambda case 9 read it under
     * these two names): the container's ErrorReportService, handed in as [apiService].
     */
    @JvmField
    val network: SecondaryMarker = apiService

    @JvmField
    val errorReporter: SecondaryMarker = apiService

    /** The dialog manager the takeout's answer is shown through (handed in as [usageStats]). */
    @JvmField
    val dialogManager: DialogHost = usageStats

    /**
     * The privacy screen's "request my data" (SuspendLambda case 9, which resumes with the outcome): asks the
     * server for the takeout as [requestTakeout] does, and answers the server's OK response, the link to the
     * prepared data report. Returns the response, or COROUTINE_SUSPENDED while the request runs.
     */
    fun submitRequest(completion: Continuation<Any?>): Any? =
        (suspend { fetchTakeoutReport() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun fetchTakeoutReport(): TakeoutRequestOkResponse {
        val usageId = UsageIdPrefs(preferences).usageId.toString()
        val httpClient = KoinContainer.get().koin.get<ConnectivityChecker>()
        val bearerToken = withContext(Dispatchers.IO) {
            val tokenUrl = ServerAddress.builder(SERVER_HOST)
                .addPathSegment("usage-token").addPathSegment(usageId).build()
            httpClient.execute(Request.Builder().url(tokenUrl).get().build(), ResponseHandler(1), null) as String
        }
        val takeoutUrl = ServerAddress.builder(SERVER_HOST)
            .addPathSegment("request-takeout").addPathSegment(usageId).build()
        val request = Request.Builder()
            .url(takeoutUrl)
            .get()
            .header("X-Niagara-APIToken", bearerToken.trim())
            .build()
        // The body is the OK response as JSON: {"value": "<link to the data report>"}; a refusal is read by
        // TakeoutErrorParser into the TakeoutRequestException the privacy screen explains (DialogAction case 8).
        val body = withContext(Dispatchers.IO) { httpClient.execute(request, ResponseHandler(1), TakeoutErrorParser()) as String }
        return try {
            TakeoutRequestOkResponse(JSONObject(body).getString("value"))
        } catch (e: JSONException) {
            throw ParseServerResponseException(e)
        }
    }

    /** The launcher's permission checks (PrefsService asks them whether usage access is granted for the usage widget). */
    @JvmField
    val permissions: PermissionGateway = KoinContainer.get().koin.get()

    /**
     * The features screen's "most used apps" switch (FeatureClickListener kind 3) clears the recent apps and
     * resets this: the upload throttle starts over, so the next periodic check reports the changed usage.
     */
    fun reset() {
        lastUploadTime = 0
    }
}
