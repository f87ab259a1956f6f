package app.launcher

/**
 * Gives access to the signed-in user's account service, created on first use; [refreshAccount] reloads
 * the account from it.
 */
class AccountController(
    val userLazy: Lazy<UserAccountService>,
)
