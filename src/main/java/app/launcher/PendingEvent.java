/*
 * Continuation state for resuming loadMostUsedWidgets. dispatch stores the incoming result and
 * sets the sign bit of label, which the callee can test. It then calls back into the same
 * ViewState with this object, so the saved fields carry over between calls.
 */
package app.launcher;

public final class PendingEvent extends ContinuationBase {
    public ViewState savedDelegate;
    public int label;
    public Object result;
    public final ViewState widgetPickerDelegate;

    public PendingEvent(ViewState widgetPickerDelegateImpl, Continuation2 continuation) {
        super(continuation);
        this.widgetPickerDelegate = widgetPickerDelegateImpl;
    }

    @Override
    public final Object dispatch(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.widgetPickerDelegate.loadMostUsedWidgets(this);
    }
}
