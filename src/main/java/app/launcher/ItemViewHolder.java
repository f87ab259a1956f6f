/*
 * Binds calendar list rows. Type 0 rows show a tile with a title, a subtitle and an icon. Every
 * other type shows an event, with labels built from the context, a click handler and a tinted
 * icon. The constructor finds the same three views for every type. It registers the adapter's tile
 * click setup only for types other than 1.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class ItemViewHolder extends BaseViewHolder {
    public static final int TYPE_DEFAULT = 0;
    public final TextView headerView;
    public final TextView contentView;
    public final ImageView iconView;
    public final CalendarTileAdapter listener;
    public final int viewType;

    public ItemViewHolder(CalendarTileAdapter holder, View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        // Any type other than 1, including 0 and 2, gets setupView with the CalendarTileClick
        // instance; type 1 only looks up views.
        if(viewType != 1) {
            this.listener = holder;
            View v = itemView.findViewById(R.id.header_text_view);
            this.headerView = (TextView) v;
            v = itemView.findViewById(R.id.content_text_view);
            this.contentView = (TextView) v;
            v = itemView.findViewById(R.id.icon_image_view);
            this.iconView = (ImageView) v;
            holder.setupView(this, itemView, CalendarTileClick.INSTANCE);
        } else {
            this.listener = holder;
            View v = itemView.findViewById(R.id.header_text_view);
            this.headerView = (TextView) v;
            v = itemView.findViewById(R.id.content_text_view);
            this.contentView = (TextView) v;
            v = itemView.findViewById(R.id.icon_image_view);
            this.iconView = (ImageView) v;
        }
    }

    @Override
    public final void bindItem(ItemModel item) {
        int resolvedQualifier = this.viewType;
        // Only type 0 is cast to CalendarTileItem, so types 1 and 2 are both bound as
        // CalendarEventItem.
        boolean isTile = resolvedQualifier == 0;
        if(isTile) {
            CalendarTileItem detail = (CalendarTileItem) item;
            CharSequence headerText = detail.title;
            boolean isEmptyHeader = headerText == null || headerText.length() == 0;
            boolean shouldShowHeader = !isEmptyHeader;
            // 0 is VISIBLE and 8 is GONE. An empty or null title hides the header but leaves its
            // old text in place.
            this.headerView.setVisibility(shouldShowHeader ? 0 : 8);
            if(shouldShowHeader) {
                this.headerView.setText(headerText);
            }

            // Only the tile branch checks for a missing content view; the event branch uses it
            // without a check.
            if(this.contentView != null) {
                CharSequence subtitle = detail.subtitle;
                boolean isEmptySubtitle = subtitle == null || subtitle.length() == 0;
                boolean shouldShowSubtitle = !isEmptySubtitle;
                this.contentView.setVisibility(shouldShowSubtitle ? 0 : 8);
                if(shouldShowSubtitle) {
                    this.contentView.setText(subtitle);
                }
            }
            // A null icon clears the image.
            this.iconView.setImageDrawable(detail.icon);
        } else {
            CalendarEventItem detail = (CalendarEventItem)item;
            View rootView = this.itemView;
            Context context = rootView.getContext();
            EventLabels labels = detail.buildLabels(context);
            this.headerView.setText(labels.title);
            CharSequence text = labels.subtitle;
            boolean isEmptySubtitle = !(text != null && text.length() != 0);
            boolean shouldSetSubtitle = !isEmptySubtitle;
            this.contentView.setVisibility(shouldSetSubtitle ? 0 : 8);
            if(shouldSetSubtitle) {
                this.contentView.setText(text);
            }

            // A new click handler is made on every bind and replaces the one set before.
            rootView.setOnClickListener((new ItemClickHandler(detail, this, this.listener, 0)));
            // segmentCount is used directly as a color int, and zero falls back to the adapter's
            // accentColor. For example, a count of 0 tints with accentColor.
            int color = detail.segmentCount == 0 ? this.listener.accentColor : detail.segmentCount;
            BitmapUtils.setTint(this.iconView, ColorStateList.valueOf(color));
        }
    }
}
