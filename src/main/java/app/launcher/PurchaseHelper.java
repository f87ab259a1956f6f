package app.launcher;

/**
 * A single of BindingsModule (DependencyFactory2 case 10) made with the dialog host and the purchase screens'
 * manager. No file in the build reads it or calls a member of it: it keeps what the binding hands it, and
 * it answers nothing about the purchase state.
 */
public final class PurchaseHelper {
    public final DialogHost dialogHost;
    public final PurchaseUiManager purchaseUiManager;

    public PurchaseHelper(DialogHost dialogHost, PurchaseUiManager purchaseUiManager) {
        this.dialogHost = dialogHost;
        this.purchaseUiManager = purchaseUiManager;
    }
}
