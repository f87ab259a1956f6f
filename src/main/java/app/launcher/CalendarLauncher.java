package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.Purchase;

import kotlinx.coroutines.CoroutineScope;

/** Base of several launcher helpers; holds the safe-parcel writing helpers: each field is a header (id in the
 *  low 16 bits, size in the high 16 bits, or 0xffff and a following size int for variable data) and its value. */
public abstract class CalendarLauncher {

    /**
     * Points {@code builder} at the launcher's server (the server setting's address where one is set);
     * {@code allowEmptyValues}: query parameters without a value are kept.
     */
    public static void applyDefaults(UrlBuilder builder, boolean allowEmptyValues) {
        builder.configure();
        builder.setAllowEmptyValues(allowEmptyValues);
    }

    public CalendarLauncher() {
        super();
    }

    /** Writes the header of a variable-length field (or of the whole object, id 20293) and returns where its data starts. */
    /** The coroutine scope of a screen's lifecycle (androidx' lifecycleScope): its work ends when the screen goes. */
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * The coroutine scope an activity's work runs in (its lifecycleScope, a purchase dialog's works: ClickHandler3);
     * an activity that is gone can start none (LaunchException).
     */
    public static CoroutineScope asCoroutineScope(ActivityHost activity) {
        if (activity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            throw new LaunchException("the activity is gone");
        }
        return scopeOf(activity);
    }

    /** The coroutine scope of a screen's lifecycle ({@link #scopeOf}, as the purchase screen's overlay names it). */
    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return scopeOf(owner);
    }

    /**
     * A scope of its own for an overlay's work, a child of {@code parent} (PresenterScopes.purchaseManagerOf): it ends
     * with the screen, and cancelling it (the overlay leaving) ends that overlay's work only.
     */
    public static CoroutineScope createOverlayScope(CoroutineScope parent) {
        return PresenterScopesKt.purchaseManagerOf(parent);
    }

    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Goes back to the size slot of the header that starts at {@code start} and fills in the written length. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeFieldHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeFieldHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeFieldHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    /** The order id of a store purchase (null for one without, such as a test purchase). */
    public static String orderIdOf(Purchase purchase) {
        return purchase.getOrderId();
    }

    /** The token that identifies a store purchase to the store. */
    public static String tokenOf(Purchase purchase) {
        return purchase.getPurchaseToken();
    }

    /** The index of a cursor's column by name; throws when the cursor has no such column (Room's CursorUtil). */
    public static int getColumnIndexOrThrow(android.database.Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Starts {@code intent} from {@code context}, the new screen growing out of {@code source}'s bounds. */
    public static void open(android.content.Context context, android.content.Intent intent, android.view.View source) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        android.os.Bundle options = source == null ? null
                : android.app.ActivityOptions.makeScaleUpAnimation(source, 0, 0, source.getWidth(), source.getHeight()).toBundle();
        context.startActivity(intent, options);
    }

    /**
     * Opens the system settings page {@code intent} names (OpenSettingsContinuation's ways out of notifications
     * that don't arrive: the maker's autostart page, the battery optimization list), growing out of {@code view};
     * where the device has no such page, or won't open it, the launcher's app details page, which holds the same switches.
     */
    public static void checkNotificationAccess(android.content.Context context, android.content.Intent intent, android.view.View view) {
        try {
            open(context, intent, view);
        } catch (android.content.ActivityNotFoundException | SecurityException e) {
            open(context, new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.parse("package:" + context.getPackageName())), view);
        }
    }

    /** Starts {@code intent} like {@link #open}; a launch the system refuses is thrown as an ActivityLaunchFailedException. */
    public static void launchIntentOrThrow(android.content.Context context, android.content.Intent intent, android.view.View source)
            throws dralalio.launcher.util.exception.ActivityLaunchFailedException {
        try {
            open(context, intent, source);
        } catch (android.content.ActivityNotFoundException | SecurityException e) {
            throw new dralalio.launcher.util.exception.ActivityLaunchFailedException(e);
        }
    }

    /** The index of a cursor's column by name, or -1 when the cursor has no such column (Room's CursorUtil). */
    public static int getColumnIndex(android.database.Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }

    /** A billing result for the log: its response code and the store's debug message. */
    public static String describe(com.android.billingclient.api.BillingResult result) {
        return "BillingResult(code=" + result.getResponseCode() + ", message=" + result.getDebugMessage() + ')';
    }

    /** Starts {@code intent}, revealed from {@code view} (the launcher's usual way of starting an activity from a tap). */
    public static void launch(android.content.Context context, android.content.Intent intent, android.view.View view) {
        AccessibilityHelpersKt.startActivityFromView(context, intent, view);
    }

    /** Appends {@code icon}, drawn at the text's size, and a space to {@code text}; nothing when there is no icon. */
    public static void appendPrefix(android.text.SpannableStringBuilder text, android.graphics.drawable.Drawable icon) {
        if (icon == null) {
            return;
        }
        android.graphics.drawable.Drawable copy = icon.getConstantState() != null ? icon.getConstantState().newDrawable().mutate() : icon;
        int size = Math.max(1, (int) (16 * android.content.res.Resources.getSystem().getDisplayMetrics().density));
        copy.setBounds(0, 0, size, size);
        int start = text.length();
        text.append("\u00a0");
        text.setSpan(new android.text.style.ImageSpan(copy, android.text.style.DynamicDrawableSpan.ALIGN_BASELINE), start, start + 1, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(' ');
    }

    /**
     * Readies {@code intent} to be started from a plain Context (not an activity): {@code newTask} starts it
     * in a task of its own, on top of any earlier instance of that task.
     */
    public static void configure(android.content.Intent intent, boolean newTask) {
        if (newTask) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }
    }

    /** Ends the paragraph written so far in {@code text}: the next text starts after a blank line. */
    public static android.text.SpannableStringBuilder appendParagraphBreak(android.text.SpannableStringBuilder text) {
        return text.append("\n\n");
    }

    /** Starts {@code intent} from {@code view} (the tapped row, or null): the same start as {@link #launch}. */
    public static void startIntent(android.content.Context context, android.content.Intent intent, android.view.View view) {
        launch(context, intent, view);
    }

    /** The index of column {@code name} in {@code cursor}, as Room's generated queries read it (fails when it lacks it). */
    public static int columnIndex(android.database.Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }

    /**
     * Points {@code builder} at the launcher's server (https, api.service.example, or the server setting's
     * address: {@link ServerAddress}), to which the caller adds its path. {@code defaults} is the mask of the arguments left at their defaults (unused here).
     */
    public static void applyServerDefaults(okhttp3.HttpUrl.Builder builder, boolean defaults) {
        ServerAddress.apply(builder, "api.service.example");
    }

    /** Points {@code builder} at the launcher's server, as {@link #applyServerDefaults} does (CheckSkuCoroutine). */
    public static void configure(QueryBuilder builder, boolean defaults) {
        applyServerDefaults(builder.url, defaults);
    }

    /** Starts {@code intent} like {@link #open}; an app the intent finds none of is told with a toast. */
    public static void launchIntent(android.content.Context context, android.content.Intent intent, android.view.View view) {
        try {
            open(context, intent, view);
        } catch (android.content.ActivityNotFoundException e) {
            UiUtils.showToast(context, dralalio.launcher.R.string.error_unknown, context, android.widget.Toast.LENGTH_SHORT);
        }
    }

    /** Appends {@code span} over one character of {@code builder} (an image span draws there), then a space. */
    public static android.text.SpannableStringBuilder appendSpan(android.text.SpannableStringBuilder builder, Object span) {
        int start = builder.length();
        builder.append(" ");
        builder.setSpan(span, start, builder.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
        return builder;
    }

    /**
     * A scope for a controller's own jobs inside {@code parent} (BackgroundSyncController's session timer):
     * its jobs are children of a supervisor under the parent's job, so they end with the parent and one
     * failing does not cancel the others.
     */
    public static ImageScope createScope(kotlinx.coroutines.CoroutineScope parent) {
        kotlin.coroutines.CoroutineContext context = parent.getCoroutineContext();
        kotlinx.coroutines.Job parentJob = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
        return new ImageScope(context.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(parentJob)));
    }

    /**
     * Before the "add to category" sheet lists the folders (DialogAction case 3), the item's own folder record is
     * loaded from the feeds, so that a folder row it is put in finds it (FeedRepository.loadFeedGroup).
     */
    public static void applyIcon(AppWidgetsHolder source, IconRequest request) {
        ((FeedRepository) source).loadFeedGroup(request);
    }
}
