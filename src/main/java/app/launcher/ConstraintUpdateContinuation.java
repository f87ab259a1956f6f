/*
 * Resumption state for NotificationController.checkListenerEnabled: it stores the resumed value
 * and re-enters that method with itself.
 */
package app.launcher;

public final class ConstraintUpdateContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final NotificationController owner;

    public ConstraintUpdateContinuation(NotificationController notificationController, Continuation2 continuation) {
        super(continuation);
        this.owner = notificationController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumed call while keeping the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkListenerEnabled(this);
    }
}
