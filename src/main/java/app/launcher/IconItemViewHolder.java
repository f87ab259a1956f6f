/*
 * Holds the views of one icon list row, each looked up once by id. It tints the badge, and for
 * view types -3 and -2 also the title, with the theme's accent colour. setEnabledRecursively sets
 * the enabled state of a view and every view below it.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public final class IconItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView badgeView;
    public final View mapIconFrame;
    public final TextView summaryView;
    public final ImageView iconView;
    public final View widgetChild;
    public final ViewGroup widgetFrame;
    public final TextView titleView;

    public IconItemViewHolder (View view, int i) {
        super(view);
        this.mapIconFrame = view.findViewById(R.id.map_icon_frame);
        this.iconView = (ImageView) view.findViewById(android.R.id.icon);
        this.titleView = (TextView) view.findViewById(android.R.id.title);
        this.summaryView = (TextView) view.findViewById(android.R.id.summary);
        // The badge and the widget frame may be missing from the row layout. Both are
        // null-checked, and widgetChild ends up as the frame's first child or null.
        TextView textView = (TextView) view.findViewById(R.id.map_badge);
        this.badgeView = textView;
        View firstChild = null;
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.map_widget_frame);
        this.widgetFrame = viewGroup;
        if (viewGroup != null) {
            firstChild = viewGroup.getChildAt(0);
        }
        this.widgetChild = firstChild;
        int[] attrs = {R.attr.mapAccentTextColor, R.attr.colorAccent};
        TypedArray typedArray = view.getContext().getTheme().obtainStyledAttributes(attrs);
        // TypedArray only indexes attributes that the theme defines. When mapAccentTextColor is
        // not set, getIndex(0) returns colorAccent's index instead. When neither is defined, the
        // fixed colour below is used.
        ColorStateList colorStateList = typedArray.getIndexCount() > 0 ? typedArray.getColorStateList(typedArray.getIndex(0)) : null;
        // The array is recycled right after the single read and must not be used after this point.
        typedArray.recycle();
        if (colorStateList == null) {
            colorStateList = ColorStateList.valueOf(-16777216);
        }
        // For these two view types titleView is used without a null check, so their layouts must
        // contain the title.
        if (i == -3|| i == -2) {
            this.titleView.setTextColor(colorStateList);
        }
        if (textView != null) {
            textView.setTextColor(colorStateList);
            textView.setBackgroundTintList(colorStateList);
            textView.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static void setEnabledRecursively(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are visited from last to first, recursing into each one, so the whole
            // subtree ends up with the same enabled state.
            for (int childCount = viewGroup.getChildCount() - 1; -1 < childCount; childCount--) {
                setEnabledRecursively(DialogUtils.childAt(viewGroup, childCount), enabled);
            }
        }
    }
}
