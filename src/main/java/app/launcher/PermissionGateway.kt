package app.launcher

/** Checks and requests the runtime permissions and special accesses the launcher needs (PermissionManager implements it). */
interface PermissionGateway {
    /** Whether [permission] is granted now. */
    fun isGranted(permission: String): Boolean

    /** Whether the user gave this app usage access (app usage statistics). */
    fun hasUsageStatsAccess(): Boolean

    /** Asks the user for [permission] unless it is held; returns the answer. */
    suspend fun requestPermission(permission: String): PermissionResult2

    /** Explains the permission [group] to the user and leads them to the system settings to allow it. */
    suspend fun requestPermissionGroup(group: String)

    /** Requests [permission], explaining it when refused; true when it is granted. */
    suspend fun needsRationale(permission: String): Boolean
}
