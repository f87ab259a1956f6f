package app.launcher;

/**
 * A purchase-screen step run on the main thread (posted to {@link FeatureFlagsImpl#executor}); {@link #kind}
 * picks it. Kind 2: a Pro-only choice was made in the app options sheet without Pro (the floating button's
 * swipe-up action): the purchase screen opens for the sheet. Opening it never grants Pro.
 */
public final class PurchaseUiAction implements Runnable {
    public final int kind;
    public final FeatureFlagsImpl manager;

    public PurchaseUiAction(int kind, FeatureFlagsImpl manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                this.manager.showPurchaseScreen(null, Feature.DETAILS);
                return;
            default:
                throw new IllegalArgumentException("PurchaseUiAction kind " + this.kind);
        }
    }
}
