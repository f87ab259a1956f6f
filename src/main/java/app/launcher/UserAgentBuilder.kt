package app.launcher

/** Makes the User-Agent of the launcher's requests from its name, version, the Android version and the maker of the device. */
class UserAgentBuilder(
    @JvmField val info: UserAgentInfo,
    @JvmField val sdkInt: Int,
    @JvmField val manufacturer: String?,
) {
    override fun toString(): String =
        "${info.appName}/${info.versionCode} (Android SDK $sdkInt; ${manufacturer ?: "unknown"})"
}
