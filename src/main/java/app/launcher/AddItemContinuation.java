/*
 * Holds continuation state for AddItemActivity.processRequest. On resume it stores the result,
 * sets the sign bit of label, and calls processRequest again with the owner and itself.
 */
package app.launcher;

import dralalio.launcher.shortcut.AddItemActivity;

public final class AddItemContinuation extends ContinuationBase {
    public AddItemActivity activity;
    public int label;
    public Object result;
    public final AddItemActivity owner;

    public AddItemContinuation(AddItemActivity addItemActivity, Continuation2 continuation2) {
        super(continuation2);
        this.owner = addItemActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AddItemActivity.processRequest(this.owner, this);
    }
}
