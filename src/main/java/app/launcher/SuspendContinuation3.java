/*
 * Holds the state for a suspended EmailLinkSignInHandler.verifyPurchase call and re-enters it when
 * resumed.
 */
package app.launcher;

public final class SuspendContinuation3 extends ContinuationBase {
    public EmailLinkSignInHandler delegate;
    public int labelBits;
    public Object result;
    public final EmailLinkSignInHandler owner;

    public SuspendContinuation3(EmailLinkSignInHandler owner,
            Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        result = invokeResult;
        // The sign bit of labelBits is set before the handler is called again with this
        // continuation.
        labelBits |= Integer.MIN_VALUE;
        return owner.verifyPurchase(this);
    }
}
