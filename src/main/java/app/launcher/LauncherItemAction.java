/*
 * Icon request for a launcher item whose constructor fills any argument flagged in a bit mask with
 * a default. The icon is loaded off the main thread through a coroutine on the IO dispatcher. The
 * three boolean flags fixed at construction answer the attachment, caching and persistence
 * queries. Launching simply forwards to an optional ActionBinder, so an item built without one
 * does nothing when launched.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import dralalio.launcher.R;

public class LauncherItemAction extends IconRequest {
    public static final LauncherItemActionCompanion Companion = new LauncherItemActionCompanion();
    public final SuspendFunction1 iconModel;
    public final boolean isAttached;
    public final boolean isCachedInMemory;
    public final boolean isPersistable;
    public final ActionBinder listener;

    // Each set bit in mask selects the default value for the matching argument.
    public LauncherItemAction(ComponentHost context,
                              int titleRes, String title, int iconRes,
                              SuspendFunction1 suspendFunction1, ActionBinder clickArg,
                              int detailsValue, boolean persistable, boolean attached,
                              UserHandle2 userHandle2, int mask) {
        // Mask bits: 512 builds the user handle from the context's resolver, 64 zeroes the details
        // value, 4 loads the title from resources, and 2 replaces titleRes with 0. For example,
        // mask 516 (512|4) uses the default handle and the string at titleRes, while the passed
        // title and handle are ignored.
        super(
                (mask & 512) != 0 ? new UserHandle2("dralalio.launcher.item_info", ((UserHandleResolver) context.userHandleResolver).myUser) : userHandle2,
                new Details((mask & 64) != 0 ? 0 : detailsValue, 6),
                (mask & 4) != 0 ? context.context.getResources().getString((mask & 2) != 0 ? 0 : titleRes) : title,
                ItemKindDefaults.DEFAULT,
                ItemTypes.DEFAULT_TYPE,
                context);
        // Bit 16 replaces the supplied icon model with an IndexPredicate over iconRes, and bit 8
        // swaps iconRes for 0 inside it.
        this.iconModel = (mask & 16) != 0 ? new IndexPredicate((mask & 8) != 0 ? 0 : iconRes, 6) : suspendFunction1;
        this.listener = (mask & 32) != 0 ? null : clickArg;
        this.isPersistable = (mask & 128) != 0 ? false : persistable;
        this.isAttached = (mask & 256) != 0 ? false : attached;
        // Derived from the same inputs as the details value: detailsValue 5 with mask 0 gives
        // true, but with bit 64 set the value is forced to 0 and this gives false.
        this.isCachedInMemory = (mask & 64) == 0 && detailsValue != 0;
    }

    /**
     * getClass() throws NullPointerException on a null action before any drawing work. The badge
     * colors are the theme's primary color against white, with white as the second color.
     */
    public static final BadgedDrawable createIconItem(LauncherItemAction launcherItemAction, Drawable drawable, Context context) {
        launcherItemAction.getClass();
        ColorPair colorPair = new ColorPair(ThemeColors.resolveColor(context, R.attr.primaryColorThinAgainstWhite, null, 6), ContextHelper2.getColor2(context, R.color.white));
        return new BadgedDrawable(drawable, colorPair);
    }

    @Override
    public Object queryRecord(AppWidgetsHolder appWidgetsHolder,
                              Continuation loadIconContinuation) {
        // Always returns null, so no record is produced regardless of the holder passed in.
        return null;
    }

    @Override
    public Object fetchDrawable(Context context, boolean drawableType, Continuation continuation) {
        // Suspends the caller while IconLoadTask runs on the IO dispatcher, then resumes with its
        // result on the caller's context.
        return BuildersKt.withContext(Dispatchers.getIO(), new IconLoadTask(this, context, null), continuation);
    }

    @Override
    public boolean isAttached() {
        return this.isAttached;
    }

    @Override
    public final boolean isCachedInMemory()  {
        return this.isCachedInMemory;
    }

    @Override
    public boolean isPersistable()  {
        return this.isPersistable;
    }

    @Override
    public void launch( LaunchHost markerTwo,  View view,  LaunchTarget alarmIcon,
                        Bundle bundle)  {
        // No binder exists when bit 32 was set or null was passed, and in that case launching is a
        // no-op.
        ActionBinder clickArg = this.listener;
        if (clickArg != null) {
            clickArg.bindTo(this, markerTwo, view, alarmIcon, bundle);
        }
    }
}
