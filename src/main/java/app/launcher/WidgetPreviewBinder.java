/*
 * Binds one widget option to a picker tile by showing its label, showing its description only when
 * there is text, and filling the preview area. On Android S and later, a provider with a preview
 * layout gets a live host view inflated from that layout; otherwise the holder binds a static
 * preview. The preview frame's height comes from the provider's minimum size scaled by density,
 * then clamped to dimension resources that differ for live and static previews. Clicks are passed
 * to the optional listener along with this binder.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

public final class WidgetPreviewBinder extends AlarmIcon {
    public static final CompanionObject Companion = new CompanionObject();
    public final WidgetOption model;
    public final SuspendFunction1 listener;
    public final ComparableKey2 previewSize;
    /**
     * bind casts this to ScreenDensity to read its density, so any other PricingConstants here
     * makes bind throw.
     */
    public final PricingConstants previewScale;

    public WidgetPreviewBinder(WidgetOption model, SuspendFunction1 listener, ComparableKey2 previewSize, PricingConstants previewScale) {
        super(53);
        this.model = model;
        this.listener = listener;
        this.previewSize = previewSize;
        this.previewScale = previewScale;
    }

    @Override
    public final void onItemClick(MarkerTwo params, TileViewHolder holder, View item) {
        SuspendFunction1 suspendFunction1 = this.listener;
        if (suspendFunction1 != null) {
            // The listener is optional; when none is set, clicks do nothing.
            suspendFunction1.invoke(this);
        }
    }

    @Override 
    public final void bind(TileViewHolder holder) {
        // Only a WidgetPreviewTileViewHolder has the title, description and preview views used
        // below.
        if (!(holder instanceof WidgetPreviewTileViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        WidgetPreviewTileViewHolder widgetPreviewTileViewHolder = (WidgetPreviewTileViewHolder) holder;
        WidgetOption option = this.model;
        widgetPreviewTileViewHolder.titleView.setText(option.label);
        CharSequence description = option.description;
        boolean hasDescription = description != null && description.length() != 0;
        TextView descriptionView = widgetPreviewTileViewHolder.descriptionView;
        descriptionView.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        if (hasDescription) {
            descriptionView.setText(description);
        }
        AppWidgetProviderInfo info = option.providerInfo;
        ScreenDensity scale = (ScreenDensity) this.previewScale;
        float scaledHeight = info.minHeight * scale.density;
        ViewGroup container = widgetPreviewTileViewHolder.previewContainer;
        // Clears any preview an earlier bind left in the container, so a tile never shows two.
        container.removeAllViews();
        int previewLayout;
        boolean livePreview;
        // A live preview is only possible when the provider declares a preview layout
        if (Versions.ATLEAST_S && (previewLayout = WidgetInfoCompat.getPreviewLayout(info)) != -1
                && previewLayout != 0) {
            PreviewHostView hostView = new PreviewHostView(widgetPreviewTileViewHolder.context);
            // Works on a clone, so pointing initialLayout at the preview layout leaves the
            // option's own provider info untouched.
            AppWidgetProviderInfo previewInfo = info.clone();
            previewInfo.initialLayout = WidgetInfoCompat.getPreviewLayout(info);
            hostView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            hostView.setAppWidget(-1, previewInfo);
            // With no RemoteViews, the host view falls back to a default view built from its
            // provider info's initialLayout, which now holds the preview layout.
            hostView.updateAppWidget(null);
            hostView.setVisibility(View.VISIBLE);
            hostView.setFocusable(false);
            hostView.setPadding(0, 0, 0, 0);
            // A failure to attach is reported and swallowed. The row still counts as a live
            // preview and gets live sizing.
            try {
                container.addView(hostView);
            } catch (Exception e) {
                ErrorLog.report(e);
            }
            livePreview = true;
        } else {
            livePreview = false;
        }
        Context context = holder.context;
        int previewHeight;
        if (livePreview) {
            // A live preview uses the scaled minimum height directly, clamped between the live
            // minimum and maximum dimensions.
            previewHeight = DrawableUtils.clamp((int) scaledHeight,
                    DrawableUtils.getDimensionPixelSize(context, R.dimen.widget_live_preview_min_height),
                    DrawableUtils.getDimensionPixelSize(context, R.dimen.widget_live_preview_max_height));
        } else {
            // Kept at least 1 so the height-to-width division below never divides by zero.
            float scaledWidth = Math.max(info.minWidth * scale.density, 1.0F);
            // Height-to-width ratio from the target cell span, 0 when unknown
            float cellRatio;
            if (Versions.ATLEAST_S) {
                int cellWidth = WidgetInfoCompat.getTargetCellWidth(info);
                int cellHeight = WidgetInfoCompat.getTargetCellHeight(info);
                if (cellWidth != 0 && cellHeight != 0) {
                    cellRatio = (float) cellHeight / cellWidth;
                } else {
                    cellRatio = 0.0F;
                }
            } else {
                cellRatio = 0.0F;
            }
            // Height is 0.66 of the scaled height times the larger of 1 and the ratio. With a
            // scaled height of 300, a width of 150 and no cell span, the ratio is 2 and the result
            // is about 396 before the int cast. With a span two cells wide and one high, the ratio
            // 0.5 is lifted to 1, giving about 198. Either result is then clamped to the static
            // bounds.
            previewHeight = DrawableUtils.clamp((int) (scaledHeight * 0.66F
                    * Math.max(1.0F, cellRatio == 0.0F ? scaledHeight / scaledWidth : cellRatio)),
                    DrawableUtils.getDimensionPixelSize(context, R.dimen.widget_static_preview_min_height),
                    DrawableUtils.getDimensionPixelSize(context, R.dimen.widget_static_preview_max_height));
        }
        // Sets the frame height for both kinds of preview before the image is filled or cleared.
        ViewUtils.setHeight(widgetPreviewTileViewHolder.previewFrame, previewHeight);
        if (livePreview) {
            // Drops any drawable an earlier static bind set on this tile.
            widgetPreviewTileViewHolder.previewImage.setImageDrawable(null);
        } else {
            // The holder draws the static preview for the option.
            widgetPreviewTileViewHolder.bind(option);
        }
    }

    @Override 
    public final ComparableKey2 getPreviewSize() {
        return this.previewSize;
    }

    /** The list binds a row through isAttached: the preview row's bind. */
    @Override
    public final void isAttached(TileViewHolder holder) {
        // Delegates to bind, so the same holder-type requirement applies here.
        bind(holder);
    }

    /** The picker files the row under its app's section. */
    @Override
    public final ComparableKey2 getKey() {
        return getPreviewSize();
    }

    /** The widget this row offers (WidgetCreationCoroutine adds it). */
    public final WidgetOption getWidget() {
        return this.model;
    }
}
