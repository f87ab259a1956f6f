/*
 * Holds the suspended state of a queryPurchaseHistory call. On resume it stores the result, sets
 * the top bit of label and re-enters that method with itself.
 */
package app.launcher;

public final class LoaderContinuation extends ContinuationBase {
    public Object savedValue;
    public int label;
    public Object result;
    public final OfferGateway gateway;

    public LoaderContinuation(OfferGateway gateway, Continuation2 continuation2) {
        super(continuation2);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gateway.queryPurchaseHistory(this);
    }
}
