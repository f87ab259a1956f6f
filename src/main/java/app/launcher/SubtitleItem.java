/*
 * Base for list items that show a title, an optional subtitle and an optional icon. The second
 * constructor takes a bit mask in which each set bit replaces one argument with a fixed value,
 * then delegates to the first constructor. A click cancels the stored dismiss job if there is one.
 * Binding accepts only a DetailHolder and fills or hides its subtitle view. createView either
 * loads and wraps the icon resource and finishes on the main dispatcher, or returns
 * DefaultIconProvider's result when no icon is set.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public abstract class SubtitleItem extends IconTextItem {

    public final CharSequence subtitle;
    public final Integer iconRes;
    public final ComparableKey2 backgroundStyle;
    public final boolean selectable;
    public final Context appContext;
    public final AppConfig itemListener;
    public final CancellableJob dismissCallback;

    public SubtitleItem(
            CharSequence title,
            CharSequence subtitle,
            Integer iconRes,
            long itemId,
            int order,
            ComparableKey2 backgroundStyle,
            boolean selectable,
            Context appContext,
            AppConfig itemListener,
            CancellableJob dismissCallback
    ) {
        super(order, itemId, title);
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.backgroundStyle = backgroundStyle;
        this.selectable = selectable;
        this.appContext = appContext;
        this.itemListener = itemListener;
        this.dismissCallback = dismissCallback;
    }

    /**
     * Bit 2 nulls the subtitle, 4 nulls the icon, 8 uses the current time as the id, 0x10 forces
     * order 20, 0x20 uses the default style, 0x40 makes the item unselectable and 0x200 drops the
     * dismiss job. Title, context and listener always pass through. Example: mask 0x12 gives a
     * null subtitle and order 20.
     */
    public SubtitleItem(
            CharSequence title,
            CharSequence subtitle,
            Integer iconRes,
            long itemId,
            int order,
            ComparableKey2 backgroundStyle,
            boolean selectable,
            Context appContext,
            AppConfig itemListener,
            CancellableJob onDismiss,
            int mask
    ) {
        this(title,
                (mask & 2) != 0 ? null : subtitle,
                (mask & 4) != 0 ? null : iconRes,
                (mask & 8) != 0 ? CodePointUtils.nowMillis() : itemId,
                (mask & 0x10) != 0 ? 20 : order,
                (mask & 0x20) != 0 ? ComparableKey2.DEFAULT : backgroundStyle,
                (mask & 0x40) != 0 ? false : selectable,
                appContext,
                itemListener,
                (mask & 0x200) != 0 ? null : onDismiss
        );
    }

    @Override
    public void onItemClick(MarkerTwo owner, TileViewHolder item, View view) {
        // Copied to a local so the null check and the cancel call use the same reference.
        CancellableJob callback = dismissCallback;
        if (callback != null) {
            callback.cancel();
        }
    }

    @Override
    public Object createView(Context context, Continuation2 continuation) {
        Integer iconResId = this.iconRes;
        if (iconResId != null) {
            Drawable baseDrawable = DrawableUtils.loadDrawable(context, iconResId);
            BadgedDrawable icon = createDrawable(context, baseDrawable);
            // The drawable is loaded and wrapped on the calling thread. Only IconLoadBlock2 runs
            // on the main dispatcher, and withContext's return value is handed straight back.
            return RuntimeUtils.withContext(AppDispatchers.Main, new IconLoadBlock2(this, icon, null), continuation);
        } else {
            return DefaultIconProvider.provide(context);
        }
    }

    private BadgedDrawable createDrawable(Context context, Drawable drawable) {
        // Reads a single theme attribute, which index 0 below refers to. If the theme does not
        // define it, 0 is used as the color.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{
                R.attr.primaryColorThinAgainstWhite
        });
        ColorPair fgBgColors;
        try {
            fgBgColors = new ColorPair(
                    typedArray.getColor(0, 0),
                    ContextHelper2.getColor2(
                            context,
                            R.color.white
                    )
            );
        } finally {
            // Recycling in finally releases the array even if resolving the white color throws.
            typedArray.recycle();
        }
        return new BadgedDrawable(drawable, fgBgColors);
    }

    @Override
    public final void bind(TileViewHolder item) {
        if (item instanceof DetailHolder) {
            super.bind(item);
            CharSequence sub = this.subtitle;
            // A null subtitle and an empty subtitle both give GONE, so the view takes no space.
            // Text is set only when the view is shown, so a hidden view keeps its old text.
            boolean isVisible = sub != null && sub.length() != 0;
            int visibility = isVisible ? View.VISIBLE : View.GONE;
            DetailHolder holder = (DetailHolder) item;
            TextView subtitleView = holder.subtitleView;
            subtitleView.setVisibility(visibility);
            if (isVisible) {
                subtitleView.setText(sub);
            }
        } else {
            // Any other holder type is rejected before super.bind runs, so nothing is partly
            // bound.
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public ComparableKey2 getKey() {
        return backgroundStyle;
    }

    @Override
    public boolean canSelect(int flags) {
        // The flags are ignored, and the answer is fixed at construction.
        return selectable;
    }
}
