package app.launcher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/**
 * View holder for the tip tile on the launcher screen. It inflates the tip layout into the parent
 * list and keeps its underlined button.
 */
public final class TileTipHolder extends IconTileViewHolder {
   public final TextView button;

   public TileTipHolder(TileContext context, RecyclerView parent) {
      // Inflates the layout first, because the private constructor needs the view to find the
      // button.
      this(context, ViewInflater.inflate(parent, R.layout.home_tile_tip));
   }

   private TileTipHolder(TileContext context, View layout) {
      super(context, layout, TileScreenType.LAUNCHER_SCREEN, false, 24);
      TextView var10001 = (TextView)layout.findViewById(R.id.button);
      TextView var3 = var10001;
      // Underline the button text.
      var10001.setPaintFlags(var10001.getPaintFlags() | 8);
      this.button = var3;
   }

   @Override
   public final String toString() {
      // The parent's text is discarded, and a fixed masked string is returned instead.
      super.toString();
      return "Tvh{Aivh(t=***)}";
   }
}
