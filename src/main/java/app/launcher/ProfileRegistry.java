/*
 * Listens for locale, wallpaper, managed-profile and shortcut broadcasts, with BuildFlags deciding
 * which of these are included. Registration happens in the constructor, so an instance receives
 * broadcasts as soon as it exists. Each received intent is wrapped in a LauncherTaskHandler and
 * passed to the dispatcher's forEachReversed.
 */
package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ProfileRegistry extends BroadcastReceiver implements ActivityRepository {

    public final EventDispatcher2 dispatcher;

    public ProfileRegistry(final Context context) {
        // The dispatcher is created before registration because onReceive uses it.
        dispatcher = new EventDispatcher2();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        // The wallpaper action is added only when this flag is false.
        if (!BuildFlags.wallpaperDisabled) {
            filter.addAction(Intent.ACTION_WALLPAPER_CHANGED);
        }
        if (!BuildFlags.legacyDisabled) {
            filter.addAction("com.google.android.apps.muzei.ACTION_ARTWORK_CHANGED");
        }
        // Profile added and removed are always registered; availability and unlock events depend
        // on managedProfilesEnabled.
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_ADDED);
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_REMOVED);
        if (BuildFlags.managedProfilesEnabled) {
            filter.addAction(Intent.ACTION_MANAGED_PROFILE_AVAILABLE);
            filter.addAction(Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE);
            filter.addAction(Intent.ACTION_MANAGED_PROFILE_UNLOCKED);
        }
        if (!BuildFlags.legacyDisabled) {
            filter.addAction("com.android.launcher.action.INSTALL_SHORTCUT");
        }

        context.registerReceiver(this, filter);
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The handler is built with the code 20 and the received intent.
        dispatcher.forEachReversed(new LauncherTaskHandler(20, intent));
    }

}
