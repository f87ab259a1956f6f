/*
 * Shows a subscription row in one of two forms chosen by rowType. Form 0 explains a cancelled
 * subscription, offers resubscribing and may show a resubscribe price; every other form shows up
 * to two prices, discount and secondary, from the view model's plan. Visibility checks, button
 * binding and description text all switch on rowType, and any value other than 0 takes the default
 * branch of each.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public class SubscriptionRowItem extends SubscriptionRowBase {
    public final int rowType;
    /**
     * The constructor sets showYearlyDiscount and showResubscribe only for type 1; for other types
     * they stay false unless assigned from outside.
     */
    public boolean showYearlyDiscount;
    public boolean showResubscribe;

    /** What the row's resubscribe or cancel runs (ClickActionListener kind 8): the store's page of the subscriptions. */
    public final Runnable action = this::openSubscriptionPage;

    public SubscriptionRowItem(PurchaseHost purchaseHost, PurchaseViewModel purchaseViewModel, ShortcutService shortcutService, int type) {
        super(purchaseHost, purchaseViewModel, shortcutService);
        this.rowType = type;
        if (type == 1) {
            LauncherComponent component = this.component;
            Boolean remoteConfig = ((RemoteConfig) component.remoteConfig).getBoolean("show_yearly_sub_discount");
            // A missing remote flag counts as true, so a subscribed user sees the yearly discount
            // unless the config turns it off.
            this.showYearlyDiscount = (remoteConfig != null ? remoteConfig.booleanValue() : true) && component.isSubscribed();
            this.showResubscribe = true;
        }
    }

    /**
     * A row made for the screen's plan source and the purchase dependencies (Payload2), as ManagedProfileBannerItem
     * makes one: the plan source is the screen's view model, the screen its shortcut service.
     */
    public SubscriptionRowItem(PurchaseHost purchaseHost, PriceSpec planSource, Payload2 payload, int type) {
        // The plan source must be a PurchaseViewModel and the host a ShortcutService, or the casts
        // throw ClassCastException.
        this(purchaseHost, (PurchaseViewModel) planSource, (ShortcutService) purchaseHost, type);
    }

    @Override
    public boolean isCancelVisible() {
        // Type 0 reports showResubscribe; other types use the base class's cancelVisible.
        switch (rowType) {
            case 0:
                return this.showResubscribe;
            default:
                return this.cancelVisible;
        }
    }

    @Override
    public boolean isDiscountVisible() {
        switch (rowType) {
            case 0:
                return this.showYearlyDiscount;
            default:
                return this.showResubscribe;
        }
    }

    @Override
    public void bindButtons() {
        switch (rowType) {
            case 0: {
                PurchaseViewModel viewModel = this.viewModel;
                TextView resubscribeView = this.resubscribeButton;
                // The base binding runs first and its views are then overridden: the cancelled
                // note and the resubscribe button are made visible, and the button's click goes
                // through ErrorClickListener kind 8.
                super.bindButtons();
                TextView cancelledView = this.cancelledText;
                cancelledView.setVisibility(View.VISIBLE);
                cancelledView.setText(R.string.purchase_sub_cancelled_explanation);
                resubscribeView.setVisibility(View.VISIBLE);
                resubscribeView.setText(this.context.getString(R.string.asterisk_at_the_end, this.context.getString(R.string.sub_button_resubscribe)));
                resubscribeView.setOnClickListener(new ErrorClickListener(8, this));
                ProductPlan plan = viewModel.getPlan();
                // A missing plan, or one without a resubscribe product, leaves the yearly discount
                // view as the base binding set it.
                PriceEntry resubscribeProduct = plan != null ? (PriceEntry) plan.resubscribeProduct : null;
                if (resubscribeProduct != null) {
                    TextView yearlyDiscountView = this.yearlyDiscountText;
                    yearlyDiscountView.setVisibility(View.VISIBLE);
                    yearlyDiscountView.setText(this.formatPrice(resubscribeProduct));
                    yearlyDiscountView.setOnClickListener(new ClickHandler(resubscribeProduct, 9, this));
                }
                break;
            }
            default: {
                PurchaseViewModel viewModel = this.viewModel;
                // In this form the resubscribe button view is reused to show the secondary
                // product's price.
                TextView discountView = this.resubscribeButton;
                super.bindButtons();
                ProductPlan plan = viewModel.getPlan();
                PriceEntry discountProduct = plan != null ? (PriceEntry) plan.discountProduct : null;
                if (discountProduct != null) {
                    TextView discountTextView = this.discountText;
                    discountTextView.setVisibility(View.VISIBLE);
                    discountTextView.setText(this.formatPrice(discountProduct));
                    // The two price views use DiscountClickListener kinds 2 and 3, one per
                    // product, and each is shown only when its product exists.
                    discountTextView.setOnClickListener(new DiscountClickListener(discountProduct, 2));
                }
                PriceEntry secondaryProduct = plan != null ? (PriceEntry) plan.secondaryProduct : null;
                if (secondaryProduct != null) {
                    discountView.setVisibility(View.VISIBLE);
                    discountView.setText(this.formatPrice(secondaryProduct));
                    discountView.setOnClickListener(new DiscountClickListener(secondaryProduct, 3));
                }
                break;
            }
        }
    }

    @Override
    public final void appendDescription(SpannableStringBuilder description, SpannableBuilder spannableBuilder) {
        switch (rowType) {
            case 0:
                // Type 0 replaces the base description with the resubscribe explanation, prefixed
                // by an asterisk that pairs with the trailing one on the resubscribe button.
                description.append(this.context.getString(R.string.asterisk_at_the_beginning, this.context.getString(R.string.purchase_sub_resubscribe_explanation)));
                break;
            default:
                super.appendDescription(description, spannableBuilder);
                break;
        }
    }
}
