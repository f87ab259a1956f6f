/*
 * Holds the suspended state of WidgetCreator.bindWidgetStack between resumptions: its saved locals
 * and the step it reached.
 */
package app.launcher;

import dralalio.launcher.widget.UserCanceledWidgetCreationException;

public final class ResumeContinuation7 extends ContinuationBase {
    public Object pendingValue;
    public int label;
    public Object result;
    public Object receiver;
    public Object extra;
    public boolean isCancelled;
    public Object savedState;
    public WidgetCreationState helper;
    public int step;
    public int flags;
    public final WidgetCreator outer;

    public ResumeContinuation7(WidgetCreator widgetCreator, Continuation2 continuation2) {
        super(continuation2);
        this.outer = widgetCreator;
    }

    @Override // app.launcher.LauncherComponent
    public final Object invokeSuspend(Object obj) throws UserCanceledWidgetCreationException {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so bindWidgetStack takes its state from
        // this object instead of from the null arguments passed here.
        this.flags |= Integer.MIN_VALUE;
        return this.outer.bindWidgetStack(null, null, null, false, null, this);
    }
}
