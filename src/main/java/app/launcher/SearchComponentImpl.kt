package app.launcher

/**
 * The purchase verification ([SearchComponent]) as the purchase screen reads it: the state of the
 * account whose purchases it verifies.
 */
interface SearchComponentImpl : SearchComponent {
    val accountState: AccountSyncState
}
