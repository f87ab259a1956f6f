package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.util.Locale;

/** Launcher-wide helpers: display names made from file names, and the restart that drops the process's caches. */
public final class LauncherUtils {

    private LauncherUtils() {
    }

    /**
     * A display name made from a file name: underscores, dashes and runs of spaces become one space;
     * with {@code capitalize}, each word starts with a capital letter.
     */
    public static CharSequence normalizeName(String name, boolean capitalize) {
        String spaced = name.replace('_', ' ').replace('-', ' ').trim().replaceAll("\\s+", " ");
        if (!capitalize) {
            return spaced;
        }
        StringBuilder result = new StringBuilder(spaced.length());
        boolean wordStart = true;
        for (int i = 0; i < spaced.length(); i++) {
            char c = spaced.charAt(i);
            if (wordStart && Character.isLetter(c)) {
                result.append(String.valueOf(c).toUpperCase(Locale.getDefault()));
            } else {
                result.append(c);
            }
            wordStart = c == ' ';
        }
        return result;
    }

    /**
     * Drops everything the process keeps in memory (loaded typefaces, measured text) by restarting
     * the launcher: its launch activity is started in a new task and this process ends.
     */
    public static void clearCache(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(context.getPackageName());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /** The order of two home rows: by sort order, then by the kind of row (the order of {@link DeviceKind}). */
    public static int compareItems(Item item, Item other) {
        int bySortOrder = Integer.compare(item.getSortOrder(), other.getSortOrder());
        if (bySortOrder != 0) {
            return bySortOrder;
        }
        return item.getDeviceKind().compareTo(other.getDeviceKind());
    }

    /** A text as a plain string, its spans dropped; null stays null. */
    public static String cleanText(CharSequence text) {
        return text == null ? null : text.toString();
    }

    /** Logs analytics event {@code event}, with no parameters (the settings root's help row logs "pref_help"). */
    public static void logEvent(AnalyticsTracker tracker, String event) {
        AnalyticsLogger.logEvent(tracker, event);
    }

    /** Opens {@code url} in the app that views it. */
    public static void openUrl(Context context, String url) {
        AnalyticsLogger.openUrl(context, url);
    }
}
