package app.launcher

import android.content.SharedPreferences

/** The service's preferences under the name the trial cache's reset (clearTrialCache) reads them by. */
val LauncherService.prefs: SharedPreferences
    get() = preferences
