package app.launcher;

import kotlin.collections.CollectionsKt;

/**
 * Text helpers for the launcher's dialogs and notifications: joining a list of item names into one line.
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
}
