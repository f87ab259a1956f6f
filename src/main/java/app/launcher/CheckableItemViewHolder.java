/*
 * Binds a CheckableItem into a list row: check state, an optional secondary line, enabled state
 * and an icon that is either set directly or loaded by a coroutine. The constructor looks up the
 * child views once and registers a click handler through the owning DialogSheetAdapter. Both
 * generic bind entry points cast and funnel into bind, which keeps at most one icon-loading job
 * per holder.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public class CheckableItemViewHolder extends ListHeaderViewHolder {
   public final CompoundButton compoundButton;
   /**
    * Icon-loading job from the latest bind; it is cancelled and cleared at the start of the next
    * bind when an icon view exists.
    */
   public Job job;
   public final DialogSheetAdapter owner;
   public final TextView secondaryText;
   public final ImageView iconImage;

   public CheckableItemViewHolder(final DialogSheetAdapter dialogSheetAdapter, View view) {
      super(dialogSheetAdapter, view);
      this.owner = dialogSheetAdapter;
      this.compoundButton = view.findViewById(R.id.compound_button);
      this.secondaryText = view.findViewById(R.id.secondary_text_view);
      this.iconImage = view.findViewById(R.id.icon_image_view);
      dialogSheetAdapter.attachListener(this, view, new ClickHandler(dialogSheetAdapter, 1));
   }

   public void bind(final CheckableItem checkableItem) {
      boolean checked;
      super.bindHeader(checkableItem);
      CompoundButton compoundButton;
      // Rows whose layout has no compound button skip the check state.
      if (this.compoundButton != null) {
         compoundButton = this.compoundButton;
         checked = checkableItem.checked;
         compoundButton.setChecked(checked);
      }

      // Example: null or empty text hides the secondary line with GONE (8), while any non-empty
      // text shows it with VISIBLE (0).
      checked = checkableItem.text != null && checkableItem.text.length() != 0;
      TextView secondaryText;
      if (checked) {
         secondaryText = this.secondaryText;
         CharSequence text = checkableItem.text;
         this.secondaryText.setVisibility(0);
         secondaryText.setText(text);
      } else {
         this.secondaryText.setVisibility(8);
      }

      View itemView = this.itemView;
      checked = checkableItem.enabled;
      itemView.setClickable(checked);
      itemView.setEnabled(checked);
      ImageView iconImage = this.iconImage;
      if (iconImage != null) {
         // Cancelling the old job stops a load started for a previously bound item from writing
         // into this recycled view.
         Job previousJob = this.job;
         if (previousJob != null) {
            previousJob.cancel(null);
            this.job = null;
         }

         // The icon view stays hidden when the item has no icon, but the image is still set or loaded.
         checked = checkableItem.icon != null;
         iconImage.setVisibility(checked ? 0 : 8);
         if (checkableItem.useDrawable) {
            iconImage.setImageDrawable(checkableItem.drawable);
         } else {
            // Clearing first keeps the previous item's image from showing while the new one loads.
            iconImage.setImageDrawable(null);
            DialogSheetAdapter owner = this.owner;
            this.job = CoroutineBuilders.launch(owner.styleProvider, null, new LoadImageCoroutine2(checkableItem, owner, iconImage, null), 3);
         }
      }

   }

   @Override
   public void bindItem(final ItemModel item) {
      this.bind((CheckableItem) item);
   }

   @Override
   public void bindHeader(final TextItem2 textItem) {
      this.bind((CheckableItem) textItem);
   }
}
