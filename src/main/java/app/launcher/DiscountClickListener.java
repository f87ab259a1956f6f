package app.launcher;

import android.view.View;

/**
 * A subscription row's price button (SubscriptionRowItem: kind 2 its discounted yearly plan, 3 the lifetime upgrade):
 * a tap buys the price's offer the way the price row's buttons do (PriceClickListener: the store's purchase flow, or
 * the external checkout's offer picked).
 */
public final class DiscountClickListener implements View.OnClickListener {
    public final PriceEntry price;
    public final int kind;

    public DiscountClickListener(PriceEntry price, int kind) {
        this.price = price;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        new PriceClickListener(this.price, this.kind).onClick(v);
    }
}
