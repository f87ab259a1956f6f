/*
 * Caches, per package, the lists of similar and removed app names fetched from a backend, and
 * invalidates them by a version number read from remote config. refreshCache runs before each
 * lookup and before the emptiness check; it wipes stored rows when the remote version differs from
 * the one saved in preferences. The upToDate flag stops it from rerunning until
 * onSettingsRefreshed clears it. fetchSimilarApps serves cached rows first and otherwise calls the
 * service, stores the result and returns it, while the two name getters split that result by flag
 * bit 2.
 */
package app.launcher

import android.content.SharedPreferences
import android.database.SQLException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class SimilarAppsRepository(
    val scope: AlarmWorker,
    val apiService: Marker9,
    val database: CollectionEmitter,
    val appIndex: AppIndex,
    val remoteConfig: RemoteConfig,
    val preferences: SharedPreferences,
    val networkChecker: FeatureFlags2,
    val crashReporter: AnalyticsTracker
) : PreferenceRefreshable {
    /**
     * Set after every refresh attempt, even one whose SQL step failed, so the version check reruns
     * only after a settings refresh.
     */
    val upToDate = AtomicBoolean(false)

    init {
        // Registered as a listener so that onSettingsRefreshed can reset upToDate.
        remoteConfig.listeners.register(this)
    }

    suspend fun refreshCache() {
        if (upToDate.get()) return

        val version = remoteConfig.getLong("similar_apps_version")?.toInt()
        // With no remote version the stored rows are kept and treated as current.
        if (version == null) {
            upToDate.set(true)
            return
        }

        // The default of -1 means that on first run any remote version mismatches, so the table is
        // cleared and the version stored, e.g. saved -1 and remote 3 gives a clear and then a
        // saved 3.
        val cachedVersion = preferences.getInt(
            "dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION",
            -1
        )

        try {
            if (cachedVersion != version) {
                // the remote version changed, so the cached rows are dropped
                database.clearSimilarApps()
                // Written only after the clear succeeds, so a failed clear leaves the old version
                // saved.
                preferences.edit().apply {
                    putInt(
                        "dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION",
                        version
                    )
                    apply()
                }
            }
        } catch (e: SQLException) {
            ErrorLogger.logError(e)
        }

        upToDate.set(true)
    }

    suspend fun fetchSimilarApps(appPackageName: String): List<SimilarAppEntity> {
        // When offline, an empty list is returned without reading the cache.
        if (!networkChecker.isOnline()) {
            return emptyList()
        }

        refreshCache()

        val cachedSimilarApps = try {
            database.getSimilarApps(appPackageName)
        } catch (e: SQLException) {
            ErrorLogger.logError(e)
            return emptyList()
        }
        // No rows means this package was never fetched, so the code falls through to the network.
        if (cachedSimilarApps.isNotEmpty()) {
            // flag 1 marks the placeholder row stored when the server returned no apps
            return if (cachedSimilarApps.any { it.flags.and(1) == 1 }) {
                emptyList()
            } else {
                cachedSimilarApps
            }
        }

        // A null response returns an empty list and caches nothing, so the next call asks again.
        val similarAppsDto = try {
            withContext(Dispatchers.IO) {
                (apiService as ConnectivityChecker).fetchSimilarApps(appPackageName)
            }
        } catch (e: ServerConnectionException) {
            // Only HttpException is absorbed, with 404 not logged; any other
            // ServerConnectionException propagates to the caller.
            val httpHttpException = e as? HttpException
            if (httpHttpException != null) {
                if (httpHttpException.code != 404) {
                    ErrorLogger.logError(httpHttpException)
                }
            } else {
                throw e
            }
            return emptyList()
        } catch (e: SQLException) {
            ErrorLogger.logError(e)
            return emptyList()
        } ?: return emptyList()

        val similarAppNames = similarAppsDto.similarAppNames
        val removedAppNames = similarAppsDto.removedAppNames
        val cachedAt = System.currentTimeMillis()

        // Both lists empty yields one flag-1 row with an empty name, so later calls are answered
        // from the cache instead of the network.
        val similarApps = if (similarAppNames.isEmpty() && removedAppNames.isEmpty()) {
            listOf(
                SimilarAppEntity(
                    similarAppIndex = 0,
                    flags = 1,
                    cachedAt = cachedAt,
                    originalAppPackageName = appPackageName,
                    name = ""
                )
            )
        } else {
            fun mapToEntities(
                appNames: List<String>,
                flags: Int
            ): List<SimilarAppEntity> {
                // Indices restart at 0 for each list, e.g. similar [a, b] and removed [c] give (0,
                // flags 0, a), (1, 0, b), (0, 2, c).
                return appNames.mapIndexed { index, name ->
                    SimilarAppEntity(
                        similarAppIndex = index,
                        flags = flags,
                        cachedAt = cachedAt,
                        originalAppPackageName = appPackageName,
                        name = name
                    )
                }
            }
            // flag 2 marks the entries of the removed list
            mapToEntities(similarAppNames, 0) + mapToEntities(
                removedAppNames,
                2
            )
        }

        try {
            database.insertSimilarApps(appPackageName, similarApps)
        } catch (e: SQLException) {
            ErrorLogger.logError(e)
            return emptyList()
        }

        // Only the placeholder case has every row flagged 1.
        return if (similarApps.all { it.flags.and(1) == 1 }) {
            emptyList()
        } else {
            similarApps
        }
    }

    suspend fun isCacheEmpty(): Boolean {
        return database.getSimilarAppCount() == 0
    }

    override fun onSettingsRefreshed() {
        upToDate.set(false)
    }

    suspend fun getSimilarAppNames(appPackageName: String): List<String> {
        val similarApps = fetchSimilarApps(appPackageName)
        // Keeps rows without bit 2.
        return similarApps.mapNotNull { entity ->
            if (entity.flags.and(2) == 2) {
                null
            } else {
                entity.name
            }
        }
    }

    suspend fun getRemovedAppNames(appPackageName: String): List<String> {
        val similarApps = fetchSimilarApps(appPackageName)
        return similarApps.mapNotNull { entity ->
            if (entity.flags.and(2) == 2) {
                entity.name
            } else {
                null
            }
        }
    }

    /** Brings the cache of the backend's similar apps for the installed packages up to date; whether it holds any. */
    suspend fun hasInstallPackages(): Boolean {
        // Runs first so that a version change empties the table before it is counted.
        refreshCache()
        return !isCacheEmpty()
    }
}
