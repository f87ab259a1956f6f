package app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Controller responsible for handling usage analytics.
 *
 * Tracks the usage analytics setting and triggers uploads of usage data, either from the periodic
 * check or when the app list changes.
 */
internal class UsageAnalyticsController(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val remoteConfig: RemoteConfig,
    private val appSettings: SettingsStore,
    private val backendService: Service<MarkerImpl2>,
    private val workTracker: BillingState,
    appWidgetHost: AppWidgetsHolder,
    private val analyticsService: AnalyticsTracker,
    launcherEvents: Stream<ActivityLauncher.LifecycleEvent>,
    private val uploadTracker: TokenStore,
    private val appsUsageStats: DialogHost,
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

    internal val showOveruseSurvey: Boolean =
        shouldShowOveruseSurvey && remoteConfig.getValue("allow_phone_overuse_survey") == true

    private val shouldShowOveruseSurvey: Boolean
        get() = preferences.getBoolean("dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY", false)

    init {
        launcherEvents.events.listeners.subscribe(this)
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
    internal val isAdvancedUsageEnabled: Boolean
        get() = preferences.getBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", false)

    internal suspend fun requestTakeout(): BoolResponse {
        val usageId = UsageIdPrefs(preferences).usageId.toString()
        val bearerToken = withContext(Dispatchers.IO) {
            FetchTokenBlock(usageId).invoke()
        }

        val uploadUrl = UrlBuilder().apply {
            setAllowEmptyValues(false)
            addPathSegment("request-takeout")
            addPathSegment(usageId)
        }.build()

        val headers = HeadersBuilder().apply {
            add("X-Niagara-APIToken", bearerToken.toString())
        }.build()

        val request = HttpRequest(
            url     = uploadUrl,
            method  = "GET",
            headers = headers,
            body    = null,
            tags    = emptyMap(),
        )

        return withContext(Dispatchers.Default) {
            ExecuteRequestBlock(apiService, request).invoke(backendService)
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
                    CustomIconUploadWork.awaitAndUpload(this, context, false)
                    analyticsService.logEvent(null, "usage_analytics_enabled")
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
                    analyticsService.logEvent(null, "usage_analytics_disabled")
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
     * Triggers an upload of usage data.
     */
    private fun uploadUsageReport() {
        // Set timestamp to prevent further spamming.
        lastUploadTime = System.currentTimeMillis()
        UsageReportUpload(
            appsUsageStats = uploadTracker.usageStats,
            totalUsage = uploadTracker.totalUsage,
            isHighUsage = uploadTracker.isHighUsage,
            apiService = uploadTracker.repository,
            preferences = uploadTracker.prefs,
        )
    }

    companion object {
        /**
         * Interval after which the periodic check uploads a new usage report.
         */
        private const val MAX_UPLOAD_INTERVAL = 1000 * 60 * 60 * 2L
    }
}
