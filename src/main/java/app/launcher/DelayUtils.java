package app.launcher;

/** Static helpers shared across the launcher. */
public final class DelayUtils {

    private DelayUtils() {
    }

    /** A one-line description of a purchase for logs: its order, when it was made and whether it is acknowledged. */
    public static String describe(PurchaseInfo purchase) {
        return "Purchase(orderId=" + purchase.getOrderId() + ", purchaseTime=" + purchase.getPurchaseTime()
                + ", acknowledged=" + purchase.isAcknowledged() + ")";
    }

    /** Suspends the caller for [millis] milliseconds (kotlinx.coroutines' delay). */
    public static Object delay(long millis, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    /**
     * Tells {@code listener} the account state that the pro state {@code source} follows as it is at
     * registration: no state is known before the account service reports, so that is all false.
     */
    public static void observe(ActionRepository source, FontSettingsListener listener) {
        listener.onConfigChanged(new DevicesChangedEvent(false, false, false));
    }

    /** The version code of {@code packageInfo}, the long one where the platform has it. */
    public static long getVersionCode(android.content.pm.PackageInfo packageInfo) {
        return androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(packageInfo);
    }

    /** Runs {@code action} on the main thread once the current work there is done (after the click that asks for it). */
    public static void schedule(Runnable action) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(action);
    }

    /** Calls {@code action} with each flag set in {@code flags} on its own (as a Long), the lowest first. */
    public static void schedule(long flags, kotlin.jvm.functions.Function1 action) {
        for (long rest = flags; rest != 0L; rest &= rest - 1L) {
            action.invoke(Long.valueOf(Long.lowestOneBit(rest)));
        }
    }

    /**
     * Queries {@code uri} and calls {@code rowCallback} once per row, the cursor on that row, then closes the
     * cursor. Nothing is called when the provider answers no cursor or the read is not permitted.
     */
    public static void query(android.content.ContentResolver resolver, android.net.Uri uri, String[] projection,
            String selection, String sortOrder,
            kotlin.jvm.functions.Function1<? super android.database.Cursor, kotlin.Unit> rowCallback) {
        android.database.Cursor cursor;
        try {
            cursor = resolver.query(uri, projection, selection, null, sortOrder);
        } catch (SecurityException e) {
            return;
        }
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                rowCallback.invoke(cursor);
            }
        } finally {
            cursor.close();
        }
    }

    /** The order of two list rows: by their sort state where both are selectable rows, else by view type. */
    public static int compareItems(AlarmIcon item, AlarmIcon other) {
        if (item instanceof SelectableTile && other instanceof SelectableTile) {
            return ((SelectableTile) item).getHolder().compareTo(((SelectableTile) other).getHolder());
        }
        return Integer.compare(item.type, other.type);
    }

    /** The order of two pop-up rows: an app's shortcut rows (SettingsItem) by their view state, else as the pop-up orders them. */
    public static int compare(AlarmIcon item, AlarmIcon other) {
        if (item instanceof SettingsItem && other instanceof SettingsItem) {
            return ((SettingsItem) item).getViewState().compareTo(((SettingsItem) other).getViewState());
        }
        return NotificationListAdapterKt.comparePopupRows(item, other);
    }
}
