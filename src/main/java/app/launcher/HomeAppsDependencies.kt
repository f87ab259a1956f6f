package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/*
 * What the home screen (HomeViewState) builds its app rows' providers with, handed to it as bundles
 * (AppInitializer passes them from the list screen's data).
 */

/** The favorite apps' provider's services: where it reads (the IO dispatcher) and the app's scope. */
class FavoriteAppsDependencies(
    @JvmField val ioDispatcher: CoroutineDispatcher,
    @JvmField val appScope: CoroutineScope,
)

/** The recent apps' provider's services: the app's scope, the preferences it keeps the apps in, the IO dispatcher. */
class RecentAppsDependencies(
    @JvmField val appScope: CoroutineScope,
    @JvmField val prefs: SharedPreferences,
    @JvmField val ioDispatcher: CoroutineDispatcher,
)
