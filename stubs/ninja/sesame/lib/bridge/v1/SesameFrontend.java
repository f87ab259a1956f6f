package ninja.sesame.lib.bridge.v1;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.text.TextUtils;

/**
 * Stand-in for the Sesame bridge library's front end, which no registry serves: the calls the launcher
 * makes on the Sesame integration. Members are added as the files that call them come into the build.
 */
public final class SesameFrontend {
    private SesameFrontend() {
    }

    /**
     * The system shortcut for {@code shortcut}, to pin it as a launcher shortcut: its id and label, run by
     * its first action's intent; null before Android 7.1 or when the shortcut has no action or label.
     */
    public static ShortcutInfo getShortcutInfo(Context context, SesameShortcut shortcut) {
        if (Build.VERSION.SDK_INT < 25 || shortcut == null || TextUtils.isEmpty(shortcut.plainLabel)
                || shortcut.actions == null || shortcut.actions.length == 0 || shortcut.actions[0].intent == null) {
            return null;
        }
        return new ShortcutInfo.Builder(context, shortcut.id)
                .setShortLabel(shortcut.plainLabel)
                .setIntent(shortcut.actions[0].intent)
                .build();
    }

    /**
     * Marks {@code intent}, which the launcher sends to Sesame, as coming from the launcher that Sesame
     * authorised: the launcher's package goes along as an extra, which Sesame checks against its grant.
     */
    public static void addPackageAuth(Context context, android.content.Intent intent) {
        intent.putExtra("ninja.sesame.lib.bridge.v1.extra.AUTH_PACKAGE", context.getPackageName());
    }
}
