/*
 * After the base binding, this card row shows price buttons from the row's plan. View type 0 fills
 * one action button with the monthly price, and any other type fills two buttons with the monthly
 * and yearly prices. Each button it shows gets a PriceClickListener carrying its price and a code.
 * The row starts expanded unless viewType is 1, and isExpanded reports that flag.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

public final class DetailRowHolder extends BaseCardView {
    /**
     * Picks the branch in bindDetails: 0 means one button, and any other value means two. A value
     * of 1 also makes the row start collapsed.
     */
    public final int viewType;
    /**
     * Public and mutable, and isExpanded returns it directly, so any write here changes what the
     * card reports.
     */
    public boolean expanded;

    public DetailRowHolder(ViewContext viewContext, OfferResult model, ShortcutService shortcutService, int viewType) {
        super(viewContext, model, shortcutService);

        this.viewType = viewType;

        // Every view type except 1 starts expanded.
        if (this.viewType != 1) {
            expanded = true;
        }
    }

    @Override
    public final boolean isExpanded() {
        return expanded;
    }

    @Override
    public final void bindDetails() {
        switch (viewType) {
            case 0: {
                super.bindDetails();

                ProductPlan plan = rowModel.getPlan();
                // If the plan or its price is null, this method neither shows the button nor
                // attaches a listener.
                PriceEntry2 priceEntry2 = plan != null ? (PriceEntry2) plan.monthlyPrice : null;
                if (priceEntry2 != null) {
                    TextView btn = actionButton;
                    btn.setVisibility(View.VISIBLE);
                    btn.setText(formatPrice(priceEntry2));
                    btn.setOnClickListener(new PriceClickListener(priceEntry2, 0x0));
                }

                break;
            }
            default: {
                super.bindDetails();

                ProductPlan plan = rowModel.getPlan();
                PriceEntry2 monthlyPrice = plan != null ? (PriceEntry2) plan.monthlyPrice : null;
                if (monthlyPrice != null) {
                    TextView firstBtn = firstButton;
                    firstBtn.setVisibility(View.VISIBLE);
                    firstBtn.setText(formatPrice(monthlyPrice));
                    // Codes 0x4 and 0x5 tell monthly taps from yearly ones in two-button rows,
                    // while single-button rows pass 0x0.
                    firstBtn.setOnClickListener(new PriceClickListener(monthlyPrice, 0x4));
                }

                PriceEntry2 yearlyPrice = plan != null ? (PriceEntry2) plan.yearlyPrice : null;
                if (yearlyPrice != null) {
                    TextView secondBtn = secondButton;
                    secondBtn.setVisibility(View.VISIBLE);
                    secondBtn.setText(formatPrice(yearlyPrice));
                    secondBtn.setOnClickListener(new PriceClickListener(yearlyPrice, 0x5));
                }

                break;
            }
        }
    }
}
