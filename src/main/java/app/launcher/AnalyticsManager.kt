package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.atomic.AtomicMarkableReference

class AnalyticsManager(
    context: Context,
    val preferences: SharedPreferences,
    val settings: Tag,
) : SharedPreferences.OnSharedPreferenceChangeListener, AnalyticsTracker {
    var analyticsEnabled: Boolean = readAnalyticsPreference()
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    fun rotateUserId(crashlytics: CrashRegistry) {
        val userId = UUID.randomUUID().toString()
        val userInfo = crashlytics.core.controller.userInfo
        val sanitized = CrashStrings.sanitize(1024, userId)
        // Only a changed id is stored and handed to the background writer
        val changed =
            synchronized(userInfo.userIdRef as AtomicMarkableReference<*>) {
                val current = (userInfo.userIdRef as AtomicMarkableReference<*>).reference as String?
                if (sanitized == current) {
                    false
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (userInfo.userIdRef as AtomicMarkableReference<String?>).set(sanitized, true)
                    true
                }
            }
        if (changed) {
            (userInfo.writer as SerialTaskRunner).submit(UserInfoTask(2, userInfo))
        }
        val editor = preferences.edit()
        editor.putString("dralalio.launcher.key.CRASHLYTICS_USER_ID", userId)
        editor.apply()
    }

    fun getUserId(): String = preferences.getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null) ?: "none"

    fun isAnalyticsAllowed(): Boolean = analyticsEnabled && !(settings as LauncherPromptManager).lastResult

    override fun logEvent(
        params: Bundle,
        event: String,
    ) {
        if (isAnalyticsAllowed()) {
            analytics.logEvent(event, params)
        }
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?,
    ) {
        if (key != "dralalio.launcher.key.ANALYTICS") {
            return
        }
        val newValue = readAnalyticsPreference()
        analyticsEnabled = newValue

        val crashlytics = CrashRegistry.instance()
        analytics.setAnalyticsCollectionEnabled(newValue)

        // Applies the collection flag to the crash reporter and settles its pending collection task
        val arbiter = crashlytics.core.collectionArbiter
        val enabled: Boolean? = newValue
        synchronized(arbiter) {
            if (enabled != null) {
                arbiter.fromManifest = false
            }
            val resolved: Boolean?
            if (enabled != null) {
                resolved = enabled
            } else {
                val appHandle = arbiter.appHandle as AppHandle
                appHandle.checkNotDeleted()
                resolved = arbiter.readDefault(appHandle.context)
            }
            arbiter.collectionEnabled = resolved
            val editor = (arbiter.preferences as SharedPreferences).edit()
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", enabled)
            } else {
                editor.remove("firebase_crashlytics_collection_enabled")
            }
            editor.apply()
            synchronized(arbiter.taskLock) {
                if (arbiter.isCollectionEnabled()) {
                    if (!arbiter.taskResolved) {
                        (arbiter.collectionTask as ResultSource).trySetResult(null)
                        arbiter.taskResolved = true
                    }
                } else if (arbiter.taskResolved) {
                    arbiter.collectionTask = ResultSource()
                    arbiter.taskResolved = false
                }
            }
        }

        if (newValue) {
            rotateUserId(crashlytics)
        } else {
            analytics.resetAnalyticsData()
            val editor = preferences.edit()
            editor.remove("dralalio.launcher.key.CRASHLYTICS_USER_ID")
            editor.apply()
        }
    }

    fun readAnalyticsPreference(): Boolean = preferences.getBoolean("dralalio.launcher.key.ANALYTICS", false)

    suspend fun runSetup() =
        withContext(IoDispatcher) {
            runSetupBlock(this@AnalyticsManager)
        }

    /** The analytics state as the debug menu shows it: the user's setting, and whether events are sent now. */
    fun getAnalyticsStatus(): String =
        "Analytics setting: " + (if (analyticsEnabled) "on" else "off") + "\n" +
            "Events sent: " + (if (isAnalyticsAllowed()) "yes" else "no")

    /** Whether caught errors reach the crash reports on their own: the user allowed analytics. */
    fun isAutoUploadEnabled(): Boolean = isAnalyticsAllowed()

    /** Whether the user has chosen either way about analytics (and so about error reports). */
    fun hasAutoUploadChoice(): Boolean = preferences.contains("dralalio.launcher.key.ANALYTICS")

    /**
     * The analytics consent as the app's start sets it (AppInitializer, on a fresh install: not given until
     * the user chooses): switches the collection of analytics on or off for this run, without writing the
     * user's choice.
     */
    fun setConsentGiven(given: Boolean) {
        analyticsEnabled = given
        analytics.setAnalyticsCollectionEnabled(given)
    }

    /** Whether the user's consent to analytics stands (the usage report upload asks it first). */
    fun isGranted(): Boolean = isAnalyticsAllowed()

    private val packageContext: Context = context.applicationContext ?: context

    /** The launcher's version code, the client code its server calls name the client by ("c"). */
    @Suppress("DEPRECATION")
    fun clientCode(): Long {
        val info = packageContext.packageManager.getPackageInfo(packageContext.packageName, 0)
        return if (android.os.Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }
}
