package app.launcher;

import android.view.View;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * A price button of the Pro screen's price row (DetailRowHolder: kind 0 its one subscription button, 4 the monthly
 * and 5 the yearly price; ManagedProfileBannerItem's discount, kind 1): a tap picks the price's offer (its entry's
 * own selection, the view model's onPlanSelected) and, for an offer the store sells, opens the store's purchase
 * flow through the view model's openPurchaseDialogAsync (DetailsActionLambda kind 1: handlePurchase, which asks the
 * launcher's server check-sku, then Play billing); for an offer of the external checkout, the view model's
 * openExternalPurchaseAsync of its plan's licence (LambdaAdapter kind 12, ResolveLaunchCoroutine).
 */
public final class PriceClickListener implements View.OnClickListener {
    public final PriceEntry2 price;
    public final int kind;

    public PriceClickListener(PriceEntry2 price, int kind) {
        this.price = price;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        PlanEntry offer = this.price.offer();
        if (offer instanceof StorePlanEntry) {
            StorePlanEntry entry = (StorePlanEntry) offer;
            entry.onSelected.invoke(entry);
            PurchaseViewModel viewModel = ((PurchaseProActivity) v.getContext()).getViewModel();
            new DetailsActionLambda(1, viewModel).invoke(v, entry.details, entry.getOfferToken());
        } else {
            ExternalPlanEntry entry = (ExternalPlanEntry) offer;
            entry.onSelected.invoke(entry);
            PurchaseViewModel viewModel = ((PurchaseProActivity) v.getContext()).getViewModel();
            new LambdaAdapter(12, viewModel).invokeSuspend(ProLicenseType.valueOf(entry.type.name()));
        }
    }
}
