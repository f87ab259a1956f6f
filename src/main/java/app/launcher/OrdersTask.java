package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The "orders" secret command of {@link ModelHost}: shows the order ids of the stored purchases in a
 * dialog ({@link PurchaseSyncManager#showDialog}, the purchase sync that the host's searchHandler holds).
 */
public final class OrdersTask extends ModelHostTask {

    public OrdersTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        PurchaseSyncManager purchases = (PurchaseSyncManager) host.searchHandler.getValue();
        return purchases.showDialog(host.getScope(), continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new OrdersTask(this.host, completion);
    }
}
