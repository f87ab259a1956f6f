/*
 * Subscription row whose cancel control is always shown and which, when the plan has a price
 * entry, shows the discount text with the formatted price and a click handler on it.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

public final class ManagedProfileBannerItem extends SubscriptionRowItem {

    public final boolean showHeader;

    public ManagedProfileBannerItem(PurchaseHost context, PriceSpec planSource, Payload2 host) {
        super(context, planSource, host, 1);
        // Never changes after construction, so isCancelVisible always returns true.
        this.showHeader = true;
    }

    @Override
    public final void bindButtons() {
        super.bindButtons();
        ProductPlan plan = this.planSource.getPlan();
        // With no plan or no price entry, the discount text stays as the superclass left it.
        PriceEntry2 price = plan != null ? (PriceEntry2) plan.priceEntry : null;
        if (price != null) {
            TextView discountText = this.discountText;
            discountText.setVisibility(View.VISIBLE);
            discountText.setText(formatPrice(price));
            discountText.setOnClickListener(new PriceClickListener(price, 1));
        }
    }

    @Override
    public final boolean isCancelVisible() {
        return this.showHeader;
    }

    @Override
    public final boolean isDiscountVisible() {
        return false;
    }
}
