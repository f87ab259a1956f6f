package app.launcher

/**
 * What signs a call of the launcher's server (AnalyticsLogger.applyCredentials): this device's key ([deviceKey],
 * AppIndex.loadIdentifier, null where none is kept) and the account's session token ([token]).
 */
class AuthCredentials(@JvmField val deviceKey: String?, @JvmField val token: String)
