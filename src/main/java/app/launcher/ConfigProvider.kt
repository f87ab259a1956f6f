package app.launcher

/** The remote config as the user data refresh (RefreshUserDataWork) reads its numbers: the build's RemoteConfigImpl. */
typealias ConfigProvider = RemoteConfigImpl
