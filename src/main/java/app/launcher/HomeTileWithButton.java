/*
 * View holder for a launcher-screen tile built from the secondary-button layout. It shows the
 * given drawable in the button icon and registers the button's touch-bounds view with the tile
 * context for this holder.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public final class HomeTileWithButton extends IconTileViewHolder {
    public final View touchBounds;
    public final ImageView icon;

    public HomeTileWithButton(TileContext tileContext, RecyclerView recyclerView, Drawable drawable) {
        // The inflated layout must contain button_touch_bounds and button_icon, or the lookups
        // below return null and setImageDrawable fails.
        super(tileContext, ViewInflater.inflate(recyclerView, R.layout.home_tile_with_secondary_button), TileScreenType.LAUNCHER_SCREEN, false, 24);
        View view = this.itemView;
        this.touchBounds = view.findViewById(R.id.button_touch_bounds);
        this.icon = (ImageView) view.findViewById(R.id.button_icon);
        this.icon.setImageDrawable(drawable);
        tileContext.registerTouchBounds(this, this.touchBounds);
    }

    @Override
    public final String toString() {
        super.toString();
        // Returns a fixed label whatever the holder's state.
        return "Sbvh{Aivh(t=***)}";
    }
}
