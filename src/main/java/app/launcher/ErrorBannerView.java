/*
 * Card view that shows an error instead of content and never reports itself compact; showError
 * chooses the message by variant: nonzero gets the price-loading text, 0 gets the play-services
 * text plus a learn-more button.
 */
package app.launcher;

import android.widget.TextView;

import dralalio.launcher.R;

public final class ErrorBannerView extends BaseCardView {
   public final int variant;

   public ErrorBannerView(ViewContext viewContext, CardModel card, ShortcutService shortcutService, int variant) {
      super(viewContext, card, shortcutService);
      this.variant = variant;
   }

   @Override
   public boolean isCompact() {
      return false;
   }

   @Override
   public void showError() {
      int currentVariant = this.variant;
      TextView message = this.messageView;
      // Either branch runs the base showError first, then sets the message visible (0 is
      // View.VISIBLE) before setting its text.
      if(currentVariant != 0) {
         super.showError();
         message.setVisibility(0);
         message.setText(R.string.purchase_error_loading_prices);
      } else {
         super.showError();
         message.setVisibility(0);
         message.setText(R.string.error_no_play_services);
         TextView action = this.actionView;
         action.setVisibility(0);
         action.setText(this.context.getString(R.string.button_learn_more));
         action.setOnClickListener(new ErrorClickListener(6, this));
      }
   }
}
