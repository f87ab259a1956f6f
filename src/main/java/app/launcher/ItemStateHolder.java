package app.launcher;

/**
 * What the app options sheet ({@link AppOptionsBuilder}) hands on when the floating button's tap or swipe
 * action is to be picked (its dispatchEvent): the purchase screens' view of the Pro offers, the popup
 * controller whose kept popup state is dropped once the action changes, and the item lookup that makes the
 * assistant actions the picker offers.
 */
public final class ItemStateHolder {
    public final PurchaseUiManager purchaseUiManager;
    public final HomeHolder popUpFactory;
    public final ItemLookup itemStore;

    public ItemStateHolder(PurchaseUiManager purchaseUiManager, HomeHolder popUpFactory, ItemLookup itemStore) {
        this.purchaseUiManager = purchaseUiManager;
        this.popUpFactory = popUpFactory;
        this.itemStore = itemStore;
    }
}
