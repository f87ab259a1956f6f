package app.launcher

/**
 * The backend's account of the signed-in user.
 */
interface UserAccountService {
    /** Reloads the account from the backend; [force] reloads it even when the copy held is still fresh. */
    suspend fun refresh(force: Boolean)
}
