/*
 * Continuation holding the suspended state of WidgetHost.inflateWidget. Resuming stores the
 * result, sets the sign bit of label, and calls inflateWidget again with null arguments and
 * itself.
 */
package app.launcher;

import dralalio.launcher.widget.WidgetCreationException;

public final class LazyResult extends ContinuationBase {
    public WidgetHost L$0;
    public int I$0;
    public int label;
    public Object result;
    public final WidgetHost this$0;

    public LazyResult(WidgetHost scope, CoroutineContinuation continuation) {
        super(continuation);
        this.this$0 = scope;
    }

    @Override
    public final Object resume(Object $result) throws WidgetCreationException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.inflateWidget(null, null, this);
    }
}
