/*
 * Dialog sheet adapter that gives the custom-font radio tile layout its own view holder. All other
 * view types are left to DialogSheetAdapter.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;

import java.util.List;

public final class CustomFontTileAdapter extends DialogSheetAdapter {

  public CustomFontTileAdapter(
      SheetSession scope,
      ActionRepository billingState,
      List tiles,
      CancellableJob itemClickListener,
      ProfileCallback settings,
      ImageScope glide) {
    super(scope, billingState, tiles, itemClickListener, settings, glide);
  }

  @Override
  public final BaseViewHolder createViewHolder(View view, int viewType) {
    // Only the custom-font layout id is intercepted; every other viewType falls through unchanged.
    return viewType == R.layout.dialog_sheet_tile_radio_button_custom_font
        ? new CustomFontTileViewHolder(this, view)
        : super.createViewHolder(view, viewType);
  }
}
