/*
 * Holds resume state for a suspended createWidget call: invokeSuspend records the incoming result,
 * sets the top bit of label, and re-enters createWidget with this object as its continuation.
 */
package app.launcher;

public final class ContinuationState extends ContinuationBase {
    public WidgetCreator delegate;
    public int label;
    public Object result;
    public final WidgetCreator owner;

    public ContinuationState(WidgetCreator widgetCreator, Continuation2 continuation) {
        super(continuation);
        this.owner = widgetCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.createWidget(null, null, null, false, null, this);
    }
}
