package app.launcher

import android.content.SharedPreferences

/**
 * The home screen's permission asker (BindingsModule binds it under [ActionHandler], DependencyFactory2 case 3):
 * the calendar tile and the first-start dialog ask it for a runtime permission before they read what the
 * permission guards. It asks through the launcher's permission manager (the [PermissionGateway] in the
 * container), which requests the permission from the foreground activity and explains it when it is refused.
 * It keeps the home screen's services the binding hands it: the feed, the navigator, the dialogs, the item
 * action handler, the preferences and the remote configuration.
 */
class ShortcutSyncController(
    @JvmField val feed: AppWidgetsHolder,
    @JvmField val navigator: SyncScope,
    @JvmField val dialogHost: DialogHost,
    @JvmField val actionHandler: MarkerTwo,
    @JvmField val preferences: SharedPreferences,
    @JvmField val remoteConfig: RemoteConfig,
) : ActionHandler {

    override suspend fun checkPermission(permission: String): Boolean {
        val permissions = KoinContainer.get().koin.get<PermissionGateway>()
        if (permissions.isGranted(permission)) return true
        return permissions.needsRationale(permission)
    }
}
