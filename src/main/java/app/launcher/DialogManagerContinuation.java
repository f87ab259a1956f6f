/*
 * Holds the resume state for DialogManagerImpl.showDialogAndAwait. invokeSuspend stores the
 * resumed value in result, sets the top bit of label, and calls showDialogAndAwait again with this
 * object, so that method can read label and result.
 */
package app.launcher;

import dralalio.launcher.dialog.DialogManagerImpl;

public final class DialogManagerContinuation extends ContinuationBase
{
    public int label;
    public Object result;
    public final DialogManagerImpl manager;

    public DialogManagerContinuation(DialogManagerImpl dialogManagerImpl, Continuation2 continuation)
    {
        super(continuation);
        manager = dialogManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        label |= 0x80000000;
        return manager.showDialogAndAwait(null, this);
    }
}
