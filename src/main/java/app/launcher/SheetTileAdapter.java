/*
 * Builds sheet-tile view holders chosen by layout resource id and cleans them up when they leave
 * the window. Both cleanup callbacks unbind the holder and clear its animation. A reused view
 * therefore starts without stale bindings or a running animation.
 */
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

public final class SheetTileAdapter extends ItemAdapter {
   /**
    * Suspend callback given at construction; each holder receives this adapter and can reach it
    * from there.
    */
   public final SuspendFunction2 itemListener;

   public SheetTileAdapter(SuspendFunction2 itemListener) {
      super(TileModel.class);
      this.itemListener = itemListener;
   }

   @Override
   public final void onViewDetachedFromWindow(TileViewHolder holder) {
      SheetTileViewHolder sheetTileViewHolder = (SheetTileViewHolder) holder;
      sheetTileViewHolder.unbind();
      sheetTileViewHolder.itemView.clearAnimation();
   }

   @Override
   public final TileViewHolder onCreateViewHolder(View view, int layout) {
      BaseViewHolder viewHolder;
      // Two layouts share ListItemViewHolder. An unknown layout id throws SwitchCaseException
      // instead of returning null.
      switch(layout) {
      case R.layout.details_sheet_tile_secondary:
         viewHolder = new ListItemViewHolder(this, view);
         break;
      case R.layout.dialog_sheet_tile_divider:
         viewHolder = new DividerTileHolder(this, view);
         break;
      case R.layout.dialog_sheet_tile_no_selection_indicator:
         viewHolder = new ListItemViewHolder(this, view);
         break;
      case R.layout.dialog_sheet_tile_switch:
         viewHolder = new SwitchTileViewHolder(this, view);
         break;
      default:
         throw new SwitchCaseException(layout);
      }

      return viewHolder;
   }

   @Override
   public final void y5L6oRyaT3br9hsp(RecyclerView.ViewHolder holder) {
      SheetTileViewHolder sheetTileViewHolder = (SheetTileViewHolder) holder;
      sheetTileViewHolder.unbind();
      sheetTileViewHolder.itemView.clearAnimation();
   }
}
