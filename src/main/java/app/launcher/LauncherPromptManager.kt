/*
 * Decides whether the launcher must be updated and whether it is the default home app, caching
 * each answer and telling registered listeners only when it flips. The update answer comes from
 * remote config (an expiry window, a minimum version and a block list) and is re-evaluated by
 * refresh, or at most once a day by checkDaily. The default-launcher check resolves the home
 * activity on the IO dispatcher. The prompt-suppression flag is kept in the shared preferences,
 * and changes to it are also broadcast.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LauncherPromptManager(
    context: Context,
    remoteConfig: RemoteConfig,
    preferences: SharedPreferences,
    repository: HomeRepository,
) : Tag, LauncherListener, PreferenceOwner, FlowSource {
    private val context = context
    private val remoteConfig = remoteConfig
    private val preferences = preferences
    private val notifier = EventDispatcher2()
    private var isAllowed = true
    /**
     * Starting at zero makes the first checkDaily call evaluate at once, because the current time
     * is far more than one day past the epoch.
     */
    private var lastCheckTime = 0L
    var lastResult = false
        private set

    /**
     * Registers with the repository's lifecycle and with remote config, so this object gets their
     * callbacks from construction on.
     */
    init {
        (repository as ActivityLauncher).addLifecycleListener(this)
        this.remoteConfig.listeners.add(this)
    }

    override fun onPause() {}

    override fun checkDaily() {
        val now = System.currentTimeMillis()
        // One day is 24*60*60*1000 = 86,400,000 ms, so a call within that span of the last
        // evaluation does nothing.
        val nextCheckTime = lastCheckTime + (24 * 60 * 60 * 1000)

        if (now > nextCheckTime) {
            lastCheckTime = now

            val result = shouldUpdate()
            // Listeners hear only transitions, so a repeated true or false result raises no event.
            if (lastResult != result) {
                lastResult = result
                //Notify listeners of update
                notifier.forEachReversed { (it as LauncherPromptListener).onUpdateRequiredChanged(result) }
            }
        }
    }

    override fun refresh() {
        val result = shouldUpdate()
        if (lastResult != result) {
            lastResult = result
            //Notify listeners of update
            notifier.forEachReversed { (it as LauncherPromptListener).onUpdateRequiredChanged(result) }
        }
    }

    fun isBlacklisted(): Boolean {
        val list = ViewInflater.readList(remoteConfig, "blacklisted_versions")
        if (list.isNullOrEmpty()) return false

        val currentVersion = 1102
        return list.contains(currentVersion)
    }

    /**
     * Returns true if the expiry window has passed, if remote min_version is above 1102, or if
     * 1102 is on the block list. The window defaults to 180 days (15,552,000,000 ms) when the
     * config has no value for it.
     */
    fun shouldUpdate(): Boolean {
        val now = System.currentTimeMillis()
        val longLivedDateLength =
            remoteConfig.getLong("app_version_expiration_length") ?: (180L * 24 * 60 * 60 * 1000)
        val longLivedExpiration = 1703944717211L + longLivedDateLength

        if (now > longLivedExpiration) return true

        val minVersionCode = remoteConfig.getLong("min_version")
        if (minVersionCode != null && 1102L < minVersionCode) return true

        return isBlacklisted()
    }

    override suspend fun isDefaultLauncher(): Boolean {
        val resolvedActivity = withContext(Dispatchers.IO) { context.resolveDefaultLauncher() }
        return "dralalio.launcher" == resolvedActivity?.packageName
    }

    fun setSuppressLauncherPrompt(shouldSuppress: Boolean) {
        val isSuppressed =
            preferences.getBoolean(
                "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT",
                false
            )
        if (shouldSuppress != isSuppressed) {
            preferences.edit {
                putBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", shouldSuppress)
            }
            notifier.forEachReversed { (it as LauncherPromptListener).onPreferenceChanged(this@LauncherPromptManager) }
        }
    }

    /**
     * Notifies listeners when the default-launcher status changes. Because isAllowed starts true,
     * a first non-default result fires an event. Returns true when this app is the default
     * launcher; otherwise it returns the stored suppression flag, but only when includeSuppressed
     * is set.
     */
    suspend fun updateAllowed(includeSuppressed: Boolean): Boolean {
        val canUpdate = isDefaultLauncher()
        if (isAllowed != canUpdate) {
            isAllowed = canUpdate
            //Notify listeners of update
            notifier.forEachReversed { (it as LauncherPromptListener).onDefaultLauncherChanged(this@LauncherPromptManager, canUpdate) }
        }
        if (canUpdate) return true
        return includeSuppressed &&
                preferences.getBoolean(
                    "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT",
                    false
                )
    }

    companion object

    /** Purchases are locked while this version must be updated (the purchase screen's BlockedResult). */
    val locked: Boolean
        get() = shouldUpdate()

    /** The launcher's preferences (first start time and the like). */
    val prefs: SharedPreferences
        get() = preferences

    /** Adds a listener that hears update, default-launcher and prompt-setting changes. */
    fun addListener(listener: LauncherPromptListener) {
        notifier.add(listener)
    }
}
