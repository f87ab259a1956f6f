package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The holder of the wallpaper collection's "More wallpapers" row ({@link MoreItem}): its title and a launch
 * icon badged in its section's gradient colour (the header's or the footer's palette of the adapter). The first
 * commit's ListItemViewHolder2 binds this row among the rows of three other adapters; this is its wallpaper part.
 */
public final class MoreWallpapersHolder extends BaseViewHolder {
    public final WallpaperCollectionAdapter adapter;
    public final TextView titleView;
    public final ImageView iconView;

    public MoreWallpapersHolder(WallpaperCollectionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = (TextView) view.findViewById(R.id.header_text_view);
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
    }

    @Override
    public final void bindItem(ItemModel model) {
        MoreItem moreItem = (MoreItem) model;
        Context context = this.itemView.getContext();
        this.titleView.setText(context.getText(R.string.wallpaper_collection_more_wallpapers));
        SortIndex sortIndex = moreItem.sortIndex;
        if (sortIndex == null) {
            throw new IllegalStateException("sortIndex has to be set");
        }
        Drawable drawable = DrawableUtils.loadDrawable(context, R.drawable.ic_ip_act_launch);
        SectionType section = sortIndex.section;
        GradientPalette gradient = section == SectionType.HEADER ? this.adapter.headerTracker : this.adapter.footerTracker;
        if (gradient == null) {
            throw new IllegalStateException("Gradient has to be set for section " + section);
        }
        this.iconView.setImageDrawable(new BadgedDrawable(drawable, gradient.getColor(context, moreItem.index)));
        this.iconView.setVisibility(View.VISIBLE);
    }
}
