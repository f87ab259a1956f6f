/*
 * Builds a popup notification tile from the notification tile layout and keeps its big picture,
 * chip group and conversation list views for later binding. It can widen the tile's left and right
 * padding, always reports itself as expandable, and returns a fixed masked string instead of its
 * real state.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import com.google.android.material.chip.ChipGroup;

public final class ActionTileViewHolder extends NotificationPreviewTileViewHolder {
  public final ImageView bigPictureView;
  public final ChipGroup chipGroup;
  public final ViewGroup conversationList;
  public final boolean expandable;

  public ActionTileViewHolder(TileContext tileContext, RecyclerView parent, boolean addHorizontalPadding) {
    this(tileContext, ViewInflater.inflate(parent, R.layout.popup_tile_notification), addHorizontalPadding);
  }

  // Takes the already inflated tile layout so the views can be looked up on it.
  private ActionTileViewHolder(TileContext tileContext, View view, boolean addHorizontalPadding) {
    // Passes fixed flags and the popup screen type to the parent; what each boolean controls is
    // decided in the parent constructor.
    super(tileContext, view, true, TileScreenType.POPUP, false, true);
    this.bigPictureView = (ImageView)view.findViewById(R.id.big_picture);
    this.chipGroup = (ChipGroup)view.findViewById(R.id.chip_group);
    this.conversationList = (ViewGroup)view.findViewById(R.id.conversation_list);
    this.expandable = true;
    if (addHorizontalPadding) {
      // Only the left and right padding change; top and bottom keep the layout's own values. The
      // dimension resource is turned into whole pixels for the current device.
      int padding = ResourceUtils.getDimensionPixelSize(this.context, R.dimen.material16);
      View tileView = this.tileView;
      tileView.setPadding(padding, tileView.getPaddingTop(), padding, tileView.getPaddingBottom());
    }

  }

  @Override
  public final boolean isExpandable() {
    return this.expandable;
  }

  @Override
  public final String toString() {
    // The parent's string is built but discarded; the returned text is always the same, whatever
    // the holder's state.
    super.toString();
    return "Envh{Npvh{Stvh(ht=***, ct=***)}}";
  }
}
