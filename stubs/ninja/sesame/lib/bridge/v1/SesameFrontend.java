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
     * Asks Sesame to run {@code action} itself. The stand-in has no Sesame binder to hand it to, so it
     * runs nothing and answers false: the caller then starts the action's intent on its own.
     */
    public static boolean runAction(Context context, ShortcutAction action) {
        return false;
    }

    /**
     * The intent that opens Sesame's settings of {@code packageName}'s shortcuts (which of the app's shortcuts Sesame
     * offers): Sesame's app-config screen, given the package.
     */
    public static android.content.Intent createAppConfigIntent(String packageName) {
        return new android.content.Intent("ninja.sesame.app.action.APP_CONFIG")
                .setPackage("ninja.sesame.app.edge")
                .putExtra("ninja.sesame.app.extra.PACKAGE_NAME", packageName);
    }

    /** Marks {@code intent} as sent by this launcher, so that the Sesame activity it opens accepts it. */
    public static void addPackageAuth(Context context, android.content.Intent intent) {
        intent.putExtra("ninja.sesame.lib.bridge.v1.extra.CALLER_PACKAGE", context.getPackageName());
    }

    /**
     * The apps Sesame saw used last, at most {@code limit} of them, most recent first. The stand-in is bound to
     * no Sesame app (none is installed where it runs), so it has seen none: the list is empty.
     */
    public static java.util.List<SesameShortcut> getRecentApps(int limit) {
        return java.util.Collections.emptyList();
    }

    /**
     * The app shortcuts Sesame saw used last, of {@code packageName}'s app or of any app (null), at most
     * {@code limit} of them. The stand-in is bound to no Sesame app, so it has seen none: the list is empty.
     */
    public static java.util.List<SesameShortcut> getRecentAppShortcuts(String packageName, boolean includeApps, int limit) {
        return java.util.Collections.emptyList();
    }

    /**
     * The shortcuts of {@code component}'s app Sesame saw used last (with the app itself where
     * {@code includeApps}), at most {@code limit} of them. The stand-in is bound to no Sesame app, so it has seen
     * none: the list is empty.
     */
    public static java.util.List<SesameShortcut> getRecentComponentShortcuts(android.content.ComponentName component,
                                                                           boolean includeApps, int limit) {
        return java.util.Collections.emptyList();
    }

    /**
     * Sesame's search for {@code query} (its results from {@code offset}, at most {@code limit} suggestions):
     * answered to {@code callback} where one is given, and returned. The stand-in is bound to no Sesame app, so it
     * answers as the library does while Sesame is not connected: no results (null), to the callback too.
     */
    public static SearchResults search(String query, int offset, int limit, boolean includeSuggestions,
                                       SuggestOnComplete callback, int flags) {
        if (callback != null) {
            callback.onComplete(null);
        }
        return null;
    }

    /**
     * Sesame's search for {@code query}: its shortcuts for the term. The stand-in is bound to no Sesame app, so
     * it answers as the library does while Sesame is not connected: no results (null).
     */
    public static SearchResults search(Context context, String query) {
        return null;
    }
}
