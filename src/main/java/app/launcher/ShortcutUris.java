package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.net.Uri;

/**
 * What the Sesame bridge sends the Sesame app with the launcher's app shortcuts: for each shortcut an
 * icon address on {@link SesameIconsProvider} and an intent address (Intent.toUri) that opens it.
 */
public final class ShortcutUris {
    private ShortcutUris() {
    }

    /** The icon address of each shortcut, in order: content://{icons authority}/{package}/{shortcut id}. */
    public static String[] getIconUris(Context context, ShortcutInfo[] shortcuts, String packageName) {
        String[] uris = new String[shortcuts.length];
        for (int i = 0; i < shortcuts.length; i++) {
            ShortcutInfo shortcut = shortcuts[i];
            String pkg = shortcut.getPackage() != null ? shortcut.getPackage() : packageName;
            uris[i] = new Uri.Builder()
                    .scheme("content")
                    .authority(IntegrationConstants.iconsAuthority)
                    .appendPath(pkg)
                    .appendPath(shortcut.getId())
                    .build()
                    .toString();
        }
        return uris;
    }

    /**
     * The intent address of each shortcut, in order: its activity (the app's own launcher activity the
     * shortcut belongs to), with the shortcut's id and package as extras.
     */
    public static String[] getIntentUris(Context context, ShortcutInfo[] shortcuts) {
        String[] uris = new String[shortcuts.length];
        for (int i = 0; i < shortcuts.length; i++) {
            ShortcutInfo shortcut = shortcuts[i];
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName activity = shortcut.getActivity();
            if (activity != null) {
                intent.setComponent(activity);
            } else {
                intent.setPackage(shortcut.getPackage());
            }
            intent.putExtra("shortcut_id", shortcut.getId());
            intent.putExtra("shortcut_package", shortcut.getPackage());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uris[i] = intent.toUri(Intent.URI_INTENT_SCHEME);
        }
        return uris;
    }
}
