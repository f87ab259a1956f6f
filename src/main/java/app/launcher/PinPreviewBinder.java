package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import dralalio.launcher.shortcut.AddItemActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fills the preview frame of the "add to home screen" dialog that a pin request opens (ThemeColorLambda
 * kind 17): kind 0 the pinned shortcut (dialog_content_shortcut_preview), its icon above its label; kind 1
 * the pinned widget (dialog_content_widget_preview), its preview image above its label, which the first commit's
 * WidgetPreviewBinder2 loads (WidgetPreviewLoader). The dialog calls it
 * with itself and the frame.
 */
public final class PinPreviewBinder implements Function2<Object, View, Unit> {
    public final AddItemActivity activity;
    public final int kind;

    public PinPreviewBinder(AddItemActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object dialog, View contentView) {
        Context context = contentView.getContext();
        LauncherApps.PinItemRequest request = this.activity.pinRequest;
        if (request == null) {
            return Unit.INSTANCE;
        }
        int density = context.getResources().getDisplayMetrics().densityDpi;
        CharSequence label;
        Drawable image;
        if (this.kind == 0) {
            ShortcutInfo shortcut = request.getShortcutInfo();
            if (shortcut == null) {
                return Unit.INSTANCE;
            }
            LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
            label = shortcut.getShortLabel();
            image = launcherApps != null ? launcherApps.getShortcutIconDrawable(shortcut, density) : null;
        } else {
            AppWidgetProviderInfo widget = request.getAppWidgetProviderInfo(context);
            if (widget == null) {
                return Unit.INSTANCE;
            }
            // The first commit's WidgetPreviewBinder2 fills the preview image above the label once it is loaded
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            AppCompatImageView icon = new AppCompatImageView(context);
            icon.setAdjustViewBounds(true);
            int size = (int) (160 * context.getResources().getDisplayMetrics().density);
            column.addView(icon, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            column.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((ViewGroup) contentView).addView(column, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            WidgetPreviewLoader.bind(this.activity, widget, icon, title);
            return Unit.INSTANCE;
        }
        TextView labelView = new TextView(context);
        labelView.setText(label);
        labelView.setGravity(Gravity.CENTER);
        labelView.setCompoundDrawablePadding((int) (8 * context.getResources().getDisplayMetrics().density));
        if (image != null) {
            int size = (int) ((this.kind == 0 ? 48 : 160) * context.getResources().getDisplayMetrics().density);
            int height = image.getIntrinsicWidth() > 0
                    ? size * Math.max(1, image.getIntrinsicHeight()) / image.getIntrinsicWidth() : size;
            image.setBounds(0, 0, size, height);
            labelView.setCompoundDrawables(null, image, null, null);
        }
        ((ViewGroup) contentView).addView(labelView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return Unit.INSTANCE;
    }
}
