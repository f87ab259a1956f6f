package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The holder of a tile that shows no item of its own: a sheet divider, a custom-icon dialog divider, a
 * wallpaper-collection spacer. The calendar list uses it for its weather-error tile too
 * (calendar_tile_weather_error): it shows that the weather is unavailable, and a click hands the view to the
 * tile's callback, which reports the error (ViewClickAction).
 */
public final class DividerTileHolder extends BaseViewHolder {
    public final ItemAdapter adapter;
    // The weather-error tile's views; a divider or spacer layout has none of them.
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView contentView;

    public DividerTileHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.iconView = (ImageView) itemView.findViewById(R.id.icon_image_view);
        this.titleView = (TextView) itemView.findViewById(R.id.header_text_view);
        this.contentView = (TextView) itemView.findViewById(R.id.content_text_view);
        if (adapter instanceof CalendarTileAdapter) {
            adapter.attachClickListener(this, itemView, ViewClickAction.INSTANCE);
        }
    }

    @Override
    public final void bindItem(ItemModel itemModel) {
        if (!(itemModel instanceof HourlyWeatherErrorTile)) {
            return;
        }
        if (this.iconView != null) {
            this.iconView.setImageResource(R.drawable.ic_ip_act_alert);
        }
        if (this.titleView != null) {
            this.titleView.setText(R.string.error_no_weather);
        }
        if (this.contentView != null) {
            this.contentView.setVisibility(View.GONE);
        }
    }
}
