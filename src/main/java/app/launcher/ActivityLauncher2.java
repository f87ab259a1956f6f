package app.launcher;

import kotlin.collections.CollectionsKt;

/**
 * Text helpers for the launcher's dialogs and notifications: joining a list of item names into one line,
 * and naming a span of time.
 */
public final class ActivityLauncher2 {
    private ActivityLauncher2() {
    }

    /**
     * Joins the names of {@code items} with commas, at most {@code limit} of them; more are cut off with
     * {@code truncated} ("…" when null).
     */
    public static String formatItems(Iterable items, int limit, CharSequence truncated, ItemNameFormatter formatter) {
        return CollectionsKt.joinToString(items, ", ", "", "", limit, truncated == null ? "…" : truncated, formatter);
    }

    /** Joins the labels of {@code items} with commas, at most {@code limit} of them, as {@link #formatItems} does. */
    public static String formatIcons(Iterable items, int limit, CharSequence truncated, TextStyle style) {
        return CollectionsKt.joinToString(items, ", ", "", "", limit, truncated == null ? "…" : truncated, ItemNameFormatter.DEFAULT);
    }

    /** Joins {@code items}, at most {@code limit} of them, with {@code separator} between them. */
    public static String joinToString(Iterable items, int limit, CharSequence truncated, SeparatorType separator) {
        return CollectionsKt.joinToString(items, separator.separator, "", "", limit, truncated == null ? "…" : truncated, ItemNameFormatter.DEFAULT);
    }

    /** A span of time in the largest whole unit it fills: "45 seconds", "3 minutes", "2 hours", "5 days". */
    public static String formatDuration(android.content.Context context, long durationMs) {
        long seconds = Math.max(0L, durationMs / 1000L);
        long amount;
        String unit;
        if (seconds < 60L) {
            amount = seconds;
            unit = "second";
        } else if (seconds < 3600L) {
            amount = seconds / 60L;
            unit = "minute";
        } else if (seconds < 86400L) {
            amount = seconds / 3600L;
            unit = "hour";
        } else {
            amount = seconds / 86400L;
            unit = "day";
        }
        return amount + " " + unit + (amount == 1L ? "" : "s");
    }
}
