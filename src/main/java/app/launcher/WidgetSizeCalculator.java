package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Build;

import dralalio.launcher.R;

/** Works out the cell size of a widget on the home screen or in a popup from its provider info. */
public final class WidgetSizeCalculator implements CellSizer {

    /**
     * The cell size of a widget: the virtual cell height, the narrowest width it may be resized to (never
     * below the launcher's minimum) and its height range, from its minimum (resize) height up to the
     * largest height allowed where it is shown, or less when the provider sets a maximum.
     */
    public static CellSize createCellSize(AppWidgetProviderInfo info, Context context, boolean hidden) {
        int cellHeight = ResourceUtils.getDimensionPixelSize(context, R.dimen.widget_virtual_cell_height);
        int launcherMinWidth = ResourceUtils.getDimensionPixelSize(context, R.dimen.widget_min_resize_width);
        int maxHeight = ResourceUtils.getDimensionPixelSize(context,
                hidden ? R.dimen.widget_max_resize_height_popup : R.dimen.widget_max_resize_height_home);
        boolean resizesVertically = (info.resizeMode & AppWidgetProviderInfo.RESIZE_VERTICAL) != 0;
        boolean resizesHorizontally = (info.resizeMode & AppWidgetProviderInfo.RESIZE_HORIZONTAL) != 0;
        int minWidth = resizesHorizontally && info.minResizeWidth > 0 ? info.minResizeWidth : info.minWidth;
        minWidth = Math.max(minWidth, launcherMinWidth);
        int minHeight = resizesVertically && info.minResizeHeight > 0 ? info.minResizeHeight : info.minHeight;
        minHeight = Math.max(Math.min(minHeight, maxHeight), cellHeight);
        int topHeight = maxHeight;
        if (!resizesVertically) {
            topHeight = Math.max(minHeight, Math.min(info.minHeight, maxHeight));
        } else if (Build.VERSION.SDK_INT >= 31 && info.maxResizeHeight > 0) {
            topHeight = Math.max(minHeight, Math.min(info.maxResizeHeight, maxHeight));
        }
        return new CellSize(cellHeight, minWidth, new SizeRange(minHeight, topHeight));
    }
}
