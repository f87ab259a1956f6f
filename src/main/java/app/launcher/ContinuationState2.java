/*
 * Keeps the state of a suspended LabelRepository.resolveComponents call. On resume, invokeSuspend
 * saves the value in input, sets the top bit of label, and calls resolveComponents again with this
 * object and two null arguments.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Set;

public final class ContinuationState2 extends ContinuationBase {
    public Set keys;
    public Iterator iterator;
    public LabelRepository collector;
    public Object result;
    public Object input;
    public final LabelRepository owner;
    public int label;

    public ContinuationState2(LabelRepository labelRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = labelRepository;
    }

    @Override // app.launcher.LauncherComponent
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= -2147483648;
        return LabelRepository.resolveComponents(this.owner, null, null, this);
    }
}
