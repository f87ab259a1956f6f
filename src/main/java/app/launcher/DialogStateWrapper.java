package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * The list sheet whose caller waits for its choice (DialogFlowTask): a list-sheet presenter, as SheetHost is,
 * over a plain page of choices that the caller's block fills ({@link DialogResultHandler} kind 1 runs it). Its
 * sheet is a {@link SheetSession}; the handler resumes the waiting caller with the picks. It is shown not
 * {@link #getEnabled() enabled} for cancelling by the dialog manager's back press, as DialogShowContinuation's
 * simple sheet is built not cancelable.
 */
public final class DialogStateWrapper extends ProfileCallback {

    public DialogStateWrapper(Context context, DialogState state, Function1 builder) {
        super(context, state, builder);
    }

    /** Whether a back press that reaches the dialog manager closes the sheet (the presenter's cancelable). */
    public final boolean getEnabled() {
        return this.cancelable;
    }

    public final void setEnabled(boolean enabled) {
        this.cancelable = enabled;
    }

    @Override
    public final ChildDelegate createChildDelegate() {
        return new SheetChildDelegate(this);
    }

    @Override
    public final Object createSession(DialogHost host, Continuation2 completion) {
        return new SheetSession(host, this, this.presenter, createResult());
    }

    /** The sheet closed: a caller still waiting gets what was picked, if anything. */
    @Override
    protected final void onDismissed() {
        if (this.builder instanceof DialogResultHandler) {
            ((DialogResultHandler) this.builder).finish(this.ready ? this.result : null);
        }
    }
}
