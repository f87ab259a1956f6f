package app.launcher;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The page filler of a list sheet whose caller waits for it (DialogFlowTask, kind 1): it runs the caller's
 * block on the sheet's page of choices, then hands the choice on: when the page commits its picks (a choice
 * made, or the sheet closed with checked values), the page's own selection listener, if the block set one,
 * gets them and the waiting caller resumes with them (a collection); a sheet closed with nothing picked
 * resumes it with none ({@link #finish}).
 */
public final class DialogResultHandler extends LambdaBase implements Function1<SettingsPage, Unit> {
    public final Object block;
    public final CancellableContinuation<Object> continuation;
    public final int kind;

    @SuppressWarnings("unchecked")
    public DialogResultHandler(Object block, CancellableContinuation continuation, int kind) {
        super(1);
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(SettingsPage page) {
        switch (this.kind) {
            case 1: {
                ((Function1<SettingsPage, Object>) this.block).invoke(page);
                Function2<Object, Object, Object> picked = page.selectionListener;
                page.selectionListener = (Function2<Object, Object, Object>) (source, selection) -> {
                    if (picked != null) {
                        picked.invoke(source, selection);
                    }
                    finish(selection);
                    return Unit.INSTANCE;
                };
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("DialogResultHandler has no kind " + this.kind);
        }
    }

    /** Resumes the waiting caller, once, with [selection] (the picked items; none when it is null). */
    public void finish(Object selection) {
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(selection != null ? selection : new ArrayList<Object>());
        }
    }
}
