package app.launcher

/**
 * The account's settings as their readers take them ([SettingsHolder]): the account session they keep. The first
 * commit's notifySettings (WallpaperSettingsCoroutine.kt) is handed them under this type and takes them back as the
 * settings holder.
 */
interface AccountSettings {
    /** The account session kept in these settings. */
    val config: SessionConfig
}

/**
 * Reminds the user to check their inbox for the sign-in link (the prompt [title] stands for) unless notifications
 * already tell them, as the email sign-in handler's maybeNotify does (AccessDeniedLoaderJob): with the app's
 * notifications off, the sign-in handler the app binds shows its "check your inbox" prompt.
 */
suspend fun SettingsHolder.maybeNotify(title: Int) {
    if (!NotificationPermission(context).areNotificationsEnabled()) {
        val flow = KoinContainer.get().rootScope.get(null, ClassKeys.of(Marker4::class.java), null) as EmailSignInFlow
        flow.showNotification(title)
    }
}
