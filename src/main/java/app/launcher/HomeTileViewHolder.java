/*
 * View holder for one launcher-screen tile with a two-state compound button and an optional touch
 * area. The constructor inflates one of two layouts, finds both views by id and wires the tile
 * context's click handling and a touch listener onto the touch area when the layout has one. A
 * lazily built helper is kept alongside.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public final class HomeTileViewHolder extends SecondaryTextTileViewHolder {
    public static final int TILE_KIND = 0;
    public final CompoundButton checkBox;
    public final View touchBounds;
    public final Lazy lazyHelper;

    public HomeTileViewHolder(TileContext tileContext, RecyclerView recyclerView, boolean z) {
        // z set picks the selectable tile layout; z clear picks the checkable one.
        super(tileContext, ViewInflater.inflate(recyclerView, z ? R.layout.home_tile_selectable : R.layout.home_tile_checkable), TileScreenType.LAUNCHER_SCREEN, false, 24);
        // SYNCHRONIZED mode runs the initializer at most once, even when several threads read the
        // value first.
        this.lazyHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new IndexedInitializer(this, 23));
        View view = this.itemView;
        this.checkBox = (CompoundButton) view.findViewById(R.id.compound_button);
        View findViewById = this.itemView.findViewById(R.id.button_touch_bounds);
        this.touchBounds = findViewById;
        // When the inflated layout has no touch-bounds view, neither the click nor the touch
        // listener is attached.
        if (findViewById != null) {
            tileContext.attachClickListener(this, findViewById);
            findViewById.setOnTouchListener(new TileTouchListener(1, this));
        }
    }

    // the texts are read but masked in the output
    @Override
    public final String toString() {
        headlineText.getText();
        contentText.getText();
        // The state field reads "on" or "off" from the compound button, for example "Cvh(ht=***,
        // ct=***, s=on)".
        return "Cvh(" + "ht=***" + ", " + "ct=***" + ", " + "s=" + (this.checkBox.isChecked() ? "on" : "off") + ")";
    }
}
