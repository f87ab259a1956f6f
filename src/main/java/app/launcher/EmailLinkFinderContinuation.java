/*
 * Continuation state for PurchaseProPresenter.syncPurchases: the fields hold values kept across a
 * suspension, and resuming stores the result and calls syncPurchases again with this object.
 */
package app.launcher;

import com.android.billingclient.api.ProductDetails;

public final class EmailLinkFinderContinuation extends ContinuationBase {
    public final PurchaseProPresenter presenter;
    public ProductDetails savedLinkTypes;
    public int label;
    public PurchaseProPresenter savedPresenter;
    public ComponentHost2 savedLinks;
    public Object savedResult;
    public PurchaseEntry savedEntry;
    public String savedText;

    public EmailLinkFinderContinuation(PurchaseProPresenter presenter, Continuation2 continuation) {
        super(continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Setting the top bit of label flags a resumption, the Kotlin convention by which
        // syncPurchases reuses this object instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;

        PurchaseProPresenter syncPurchases = this.presenter;

        return PurchaseProPresenter.syncPurchases(syncPurchases, null, (Continuation2)this);
    }
}
