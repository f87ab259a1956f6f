package dralalio.launcher.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.theming.BackgroundTintView;

/**
 * The home screen's own views that the theme colours (HomeActivity.getLauncherState()): the tint laid
 * over the wallpaper behind everything else in the home root, and the handle of the list's scrollbar
 * at the end edge. Both are made once and added to the root they are given.
 */
public final class HomeViews {
    public final BackgroundTintView backgroundView;
    public final ScrollbarHandle scrollbarHandle;

    public HomeViews(ViewGroup root) {
        Context context = root.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        this.backgroundView = new BackgroundTintView(context);
        root.addView(this.backgroundView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.scrollbarHandle = new ScrollbarHandle(context);
        root.addView(this.scrollbarHandle, new FrameLayout.LayoutParams(
                (int) (4 * density), (int) (48 * density), Gravity.END | Gravity.CENTER_VERTICAL));
    }
}
