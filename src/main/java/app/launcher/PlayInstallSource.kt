package app.launcher

import android.content.Context

/**
 * Whether the launcher was installed from Google Play (the check that InstallerSourceCheck runs as a
 * coroutine): only then can Play update it. Reads the package manager, so call it off the main thread.
 */
fun Context.isSourceLauncherByGooglePlay(): Boolean {
    val packageManager = packageManager
    @Suppress("DEPRECATION")
    val installer = if (BuildFlags.IS_R_OR_LATER) {
        InstallSourceHelper.getInstallingPackage(InstallSourceHelper.getSourceInfo(packageManager))
    } else {
        packageManager.getInstallerPackageName("dralalio.launcher")
    }
    return installer == "com.android.vending"
}
