/*
 * Loads flag configuration for the home activity, passing its crash reporter.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity

internal suspend fun HomeActivity.loadFlags() {
    FlagConfig.load(crashReporter, false)
}
