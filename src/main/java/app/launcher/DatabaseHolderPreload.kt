package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * DatabaseHolder.preload as its Kotlin callers await it (the onboarding previews): builds the sorted items on
 * the IO dispatcher and gives the app the previews show (ActivityLauncher2.findIconRequest), null when
 * there is none.
 */
suspend fun DatabaseHolder.preload(): IconRequest? =
    withContext(Dispatchers.IO) { ActivityLauncher2.findIconRequest(this@preload) }
