package app.launcher

/**
 * The state of the account the purchase screen works with, as the purchase verification hands it out
 * ([SearchComponentImpl.accountState]): syncing, missing (nobody signed in), failed, or synced.
 */
sealed interface AccountSyncState

/** The account's data is being synced with the server right now. */
object AccountSyncing : AccountSyncState

/** No account is signed in. */
object AccountMissing : AccountSyncState

/** The account's data is synced. */
object AccountSynced : AccountSyncState

/** The last sync of the account failed with [error]. */
class AccountFailure(@JvmField val error: Throwable) : AccountSyncState {
    override fun toString(): String = "AccountFailure(error=$error)"
}
