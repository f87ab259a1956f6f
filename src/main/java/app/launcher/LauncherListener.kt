package app.launcher

/**
 * Hears the home screen's life: [onPause] when it goes to the background, [checkDaily] when it comes
 * back, for the checks that run at most once a day. ActivityLauncher.addLifecycleListener registers one.
 */
interface LauncherListener {
    fun onPause()

    fun checkDaily()
}
