package app.launcher;

import com.android.billingclient.api.ProductDetails;

public final class ResultHolder extends ContinuationBase
{
    public final PurchaseViewModel parent;
    public Object value;
    public int flags;
    public ProductDetails holder;
    public PurchaseViewModel adapter;
    public String label;
    /** The value a step that only needs to finish leaves behind (updateString leaves none). */
    public Object result;
    /**
     * While the purchase runs, a subscriber to its result (ResultSubscriber) keeps here the subscription it was
     * handed ({@link #result} then maps what it brings) and the screen it reports to (a {@link Presenter}).
     */
    public Subscription subscription;
    public Object presenter;

    public ResultHolder(PurchaseViewModel parent, Continuation2 completion)
    {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object value)
    {
        this.value = value;
        this.flags |= Integer.MIN_VALUE;
        return this.parent.handlePurchase(null, null, null, this);
    }
}
