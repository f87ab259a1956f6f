/*
 * Casts the holder to SettingsHolder, which throws ClassCastException otherwise, then calls
 * maybeNotify(3).
 */
package app.launcher

suspend fun notifySettings(holder: AccountSettings) {
    (holder as SettingsHolder).maybeNotify(3)
}
