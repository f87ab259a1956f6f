/*
 * Resume state for DialogManagerImpl.awaitDialog: it holds the host, the last resumed value and a
 * label, and it re-enters the host when resumed.
 */
package app.launcher;

import dralalio.launcher.dialog.DialogManagerImpl;

public final class DialogContinuation extends ContinuationBase {
    public int label;
    public final DialogManagerImpl host;
    public Object result;

    public DialogContinuation(DialogManagerImpl $receiver, Continuation2 continuation) {
        super(continuation);
        this.host = $receiver;
    }

    @Override // app.launcher.LauncherComponent
    public final Object invokeSuspend(Object $result) {
        // The resumed value is stored before re-entry so awaitDialog can read it from this object.
        this.result = $result;
        this.label |= 0x80000000;
        // The top bit of label is set before the host is called again with a null first argument
        // and this object as its continuation.
        return this.host.awaitDialog(null, this);
    }
}
