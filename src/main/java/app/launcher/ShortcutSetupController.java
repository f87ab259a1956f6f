package app.launcher;

/**
 * A single of BindingsModule (DependencyFactory2 case 23) made with the shortcut store, the dialog host,
 * the purchase screens and the widgets holder. No first-commit file reads it or calls a member of it: it
 * keeps what the binding hands it.
 */
public final class ShortcutSetupController {
    public final ShortcutStore store;
    public final DialogHost dialogHost;
    public final PurchaseUiManager purchaseUiManager;
    public final AppWidgetsHolder appWidgetsHolder;

    public ShortcutSetupController(ShortcutStore store, DialogHost dialogHost, PurchaseUiManager purchaseUiManager, AppWidgetsHolder appWidgetsHolder) {
        this.store = store;
        this.dialogHost = dialogHost;
        this.purchaseUiManager = purchaseUiManager;
        this.appWidgetsHolder = appWidgetsHolder;
    }
}
