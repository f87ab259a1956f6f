/*
 * Models a home-screen widget item built from a stored ItemSnapshot. The constructor resolves the
 * snapshot's user serial to a UserHandle through the host's resolver, hands key, label and spec to
 * the IconRequest base, and copies the remaining snapshot fields. getItemInfo rebuilds an
 * equivalent snapshot from those fields so the item can be written back. The five capability
 * overrides each return a constant true field. Icons load through fetchDrawable, which runs a
 * WidgetIconLoadTask on the IO dispatcher. The static loadIconDrawable reads the provider
 * receiver's icon and falls back to a themed default widget drawable.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

import kotlin.coroutines.Continuation;

import dralalio.launcher.R;

public final class LauncherSettings extends IconRequest {
    public static final int ITEM_TYPE_DEFAULT = 0;
    public final IconRef iconLoader;
    public final boolean canDrag = true;
    public final boolean isMovable = true;
    public final boolean isLaunchable = true;
    public final boolean isEditable = true;
    public final boolean isRemovable = true;
    public final long userSerial;
    public final long updateTime;
    public final int position;
    public final String title;
    public final int flags;
    public final int minWidth;
    public final int sizeDp;
    public final int sizePx;

    /**
     * sizePx scales sizeDp by the display density and truncates toward zero. For example, 40 dp at
     * density 2.75 gives 110 px, and 41 dp gives 112, because 112.75 is cut down to 112.
     */
    public LauncherSettings(ItemSnapshot snapshot, ComponentHost host) {
        // The host's resolver must be a UserHandleResolver or this cast throws. The owner pairs
        // the snapshot's package with the UserHandle that the resolver maps from the snapshot
        // serial.
        super(new UserHandle2(snapshot.packageName, ((UserHandleResolver) host.resolver).getUserHandle(snapshot.serial)), new Details(snapshot.id, 1), snapshot.overrideId, new IconSpec(snapshot.kind), ItemTypes.DEFAULT_TYPE, host);
        // this.owner is the UserHandle2 set by the super call, so the icon reference carries the
        // same package and user as the item.
        this.iconLoader = new IconRef(this.owner, snapshot.iconName);
        this.userSerial = snapshot.serial;
        this.updateTime = snapshot.lastUpdated;
        this.position = snapshot.position;
        this.title = snapshot.title;
        this.flags = snapshot.flags;
        this.minWidth = snapshot.minWidth;
        this.sizeDp = snapshot.sizeDp;
        this.sizePx = (int) (snapshot.sizeDp * host.context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean isCachedInMemory() {
        return this.isEditable;
    }

    @Override
    public boolean isRemote() {
        return this.canDrag;
    }

    @Override
    public boolean isPersistable() {
        return this.isLaunchable;
    }

    @Override
    public boolean isPinned() {
        return this.isRemovable;
    }

    @Override
    public boolean isHomeWidget() {
        return this.isMovable;
    }

    /**
     * True only when every bit of flag is set. With flags 0b1010, flag 0b0010 gives true and flag
     * 0b0110 gives false. A flag of 0 always gives true.
     */
    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    /**
     * Tests bit 7 (value 128) of flags; the other bits do not affect the result.
     */
    public final boolean isHidden() {
        return (this.flags & 128) == 128;
    }

    /**
     * The icon name is read back through iconLoader.getClassName(), and label and spec name come
     * from the base class, so a snapshot round-trips through the constructor.
     */
    public final ItemSnapshot getItemInfo() {
        return new ItemSnapshot(this.key.id, this.owner.packageName, this.iconLoader.getClassName(), this.userSerial, this.updateTime, this.position,
                this.label, this.spec.name, this.title, this.minWidth, this.sizeDp, this.flags);
    }

    @Override
    public final Object fetchDrawable(Context context, boolean z, Continuation $completion) {
        // Suspends the caller and switches to the IO dispatcher; the drawable is delivered through
        // the continuation.
        return CoroutineBuilders.withContext(AppDispatchers.IO, new WidgetIconLoadTask(this, z, context, null), $completion);
    }

    @Override
    public void launch(LaunchHost target, View view, LaunchTarget binding, Bundle payload) {
    }

    /**
     * This is static and takes the item explicitly, so it can be called from the background load
     * task.
     */
    public static final Drawable loadIconDrawable(LauncherSettings $this$loadIconDrawable, Context context) {
        PackageManager pm = context.getPackageManager();
        Drawable drawable = null;
        PackageItemInfo activityInfo = null;
        try {
            // The component is looked up as a broadcast receiver. If the package manager does not
            // know it, the exception is swallowed and activityInfo stays null.
            activityInfo = pm.getReceiverInfo($this$loadIconDrawable.iconLoader.component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the default icon below.
        }
        if (activityInfo != null) {
            drawable = activityInfo.loadIcon(pm);
        }
        // Reached when the receiver is unknown or its loadIcon returned null.
        if (drawable == null) {
            int[] attrs = {R.attr.backgroundColor, R.attr.primaryColor};
            // Both theme colors default to 0 when an attribute does not resolve.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs);
            ColorPair colorPair;
            try {
                colorPair = new ColorPair(obtainStyledAttributes.getColor(0, 0), obtainStyledAttributes.getColor(1, 0));
            } finally {
                // Recycling in finally returns the TypedArray even if reading a color throws.
                obtainStyledAttributes.recycle();
            }
            // The built-in widget icon is wrapped with the theme's background and primary colors,
            // in that order.
            drawable = new ThemedDrawable(context.getDrawable(R.drawable.ic_ip_act_widget), colorPair);
        }
        return drawable;
    }

    /** The widget's provider (its app's component), as the home screen reads it. */
    public final IconRef getProvider() {
        return this.iconLoader;
    }
}
