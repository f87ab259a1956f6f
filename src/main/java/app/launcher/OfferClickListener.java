package app.launcher;

import android.view.View;

/**
 * A Pro card's button, by kind. Kind 9: the failure card's (target a PurchaseFailedView) Retry: the purchase
 * verification (CacheScope, the view model's scope) checks the store's purchases again, and the screen shows its
 * state anew.
 */
public final class OfferClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OfferClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 9: {
                PurchaseViewModel viewModel = ((PurchaseFailedView) this.target).viewModel;
                CoroutineBuilders.launch(viewModel.lifecycleScope, null, new TokenCheckWork((FeatureFlagsImpl) viewModel.getConfig()), 3);
                viewModel.refreshState();
                return;
            }
            default:
                throw new IllegalArgumentException("No offer click of kind " + this.kind);
        }
    }
}
