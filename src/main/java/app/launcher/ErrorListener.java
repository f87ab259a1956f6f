package app.launcher;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A Play-services task's failure listener that hands the failure on to a suspended caller: the
 * continuation resumes by throwing the task's exception.
 */
public final class ErrorListener implements OnFailureListener {
    public final int kind;
    public final Continuation continuation;

    public ErrorListener(int kind, Continuation continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        continuation.resumeWith(ResultKt.createFailure(exception));
    }
}
