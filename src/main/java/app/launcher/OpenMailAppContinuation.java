/*
 * Suspend state for openMailApp. The saved fields keep its locals across suspension points. On
 * resumption the result is stored and openMailApp is called again with this object, so that it
 * continues from the recorded label.
 */
package app.launcher;

import android.content.Intent;

public final class OpenMailAppContinuation extends ContinuationBase {
    public Intent savedIntent;
    public EmailLinkSignInHandler savedHandler;
    public Object result;
    public int label;
    public String savedText;
    public final EmailLinkSignInHandler handler;

    public OpenMailAppContinuation(EmailLinkSignInHandler handler, CoroutineContinuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.handler.openMailApp(null, this);
    }
}
