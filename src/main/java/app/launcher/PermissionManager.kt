package app.launcher

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Checks whether permissions are held and whether usage-stats access is allowed, waits on a
 * request for a missing permission, and can pass a dialog for the permission's group to the
 * DialogHost.
 */
class PermissionManager(
    @JvmField val context: Context,
    private val dispatchers: CalendarSource,
    private val scope: DialogHost,
    @JvmField val packageManager: PackageManager,
    private val rationaleChecker: AppConfig,
) : PermissionGateway, ViewModelHolder {
    /**
     * This object is shared by reference with listeners below, so both names point to the same
     * object.
     */
    @JvmField
    internal val requestTracker = EventDispatcher2()

    override fun isGranted(permission: String): Boolean {
        // Only PERMISSION_GRANTED counts, so any other status returns false.
        return ContextHelper2.checkPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasUsageStatsAccess(): Boolean {
        // The cast assumes the app-ops service is present; the check below reads the mode for this
        // app's own uid and package.
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

        @Suppress("DEPRECATION")
        val permCheck = if (BuildFlags.usesNewOpCheck) {
            UsageStatsOps.check(
                appOpsManager,
                Process.myUid(),
                context.packageName,
            )
        } else {
            appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName,
            )
        }
        // Only MODE_ALLOWED counts as access, so every other mode returns false.
        return permCheck == AppOpsManager.MODE_ALLOWED
    }

    override suspend fun requestPermission(permission: String): PermissionResult2 {
        // A permission that is already held returns GRANTED at once and starts no request.
        if (isGranted(permission)) return PermissionResult2.GRANTED
        // Stops waiting for the user's answer after ten seconds.
        return withTimeoutOrNull(10_000L) {
            // The result is cast to PermissionResult2. If the block is still waiting when time
            // runs out, it gives null, and the elvis turns that into DENIED_ONCE, the same as a
            // one-time refusal.
            ReferenceNotifyWork(this@PermissionManager, permission)() as PermissionResult2
        } ?: PermissionResult2.DENIED_ONCE
    }

    override suspend fun requestPermissionGroup(group: String) {
        // The group info is loaded on the IO dispatcher. The dialog is then shown back on the
        // caller's context, with that info and the group name.
        val info = withContext(Dispatchers.IO) { PermissionGroupLoader(this@PermissionManager, group, null).loadGroupInfo(Unit) }
        scope.showDialog(DialogActionRunner(info, this, group, 5))
    }

    fun getGroupLabel(group: String): CharSequence {
        return context.getText(
            when (group) {
                Manifest.permission_group.CONTACTS ->
                    R.string.permission_details_contacts

                Manifest.permission_group.CALENDAR ->
                    R.string.permission_details_calendar

                Manifest.permission_group.LOCATION ->
                    R.string.permission_details_location

                Manifest.permission_group.NOTIFICATIONS ->
                    R.string.permission_details_send_notifications

                Manifest.permission_group.NEARBY_DEVICES ->
                    R.string.permission_details_nearby_devices

                else ->
                    R.string.permission_details_unknown
            }
        )
    }

    override suspend fun needsRationale(permission: String): Boolean {
        // This starts a request first, so calling it may prompt the user. GRANTED returns true and
        // DENIED_FOREVER returns false. Only a one-time refusal, including a timeout, goes on to
        // the group dialog.
        return when (requestPermission(permission)) {
            PermissionResult2.GRANTED -> true
            PermissionResult2.DENIED_FOREVER -> false
            PermissionResult2.DENIED_ONCE -> {
                // Only these five permissions map to a group. Any other permission that reaches
                // this point throws SwitchCaseException, which carries the permission name.
                val group = when (permission) {
                    Manifest.permission.READ_CONTACTS ->
                        Manifest.permission_group.CONTACTS

                    Manifest.permission.READ_CALENDAR ->
                        Manifest.permission_group.CALENDAR

                    Manifest.permission.ACCESS_COARSE_LOCATION ->
                        Manifest.permission_group.LOCATION

                    Manifest.permission.POST_NOTIFICATIONS ->
                        Manifest.permission_group.NOTIFICATIONS

                    Manifest.permission.BLUETOOTH_CONNECT ->
                        Manifest.permission_group.NEARBY_DEVICES

                    else -> throw SwitchCaseException(permission)
                }
                requestPermissionGroup(group = group)
                // This returns false after requestPermissionGroup has handed the dialog to the
                // host.
                false
            }
        }
    }

    /** The activity launcher (the bindings hand it in as the CalendarSource): it gives the running home activity. */
    internal val activityHolder: ActivityLauncher
        get() = dispatchers as ActivityLauncher

    /** The waiting requests ([requestTracker]) under the name SettingsTask kind 16 takes a cancelled one out by. */
    @JvmField
    internal val listeners = requestTracker
}
