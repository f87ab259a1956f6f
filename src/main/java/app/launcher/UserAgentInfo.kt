package app.launcher

/** The launcher's name and version as it tells them to the servers it calls. */
class UserAgentInfo(
    @JvmField val appName: String = "dralalio.launcher",
    @JvmField val versionCode: Int = 1102,
)
