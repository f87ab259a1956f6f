package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched when an icon request is batched for the app dialogs: it has the
 * loader build and show the dialog list for the request.
 */
public final class DialogRequestJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DialogListLoader loader;
    public final IconRequest request;

    public DialogRequestJob(DialogListLoader loader, IconRequest request, Continuation<? super Unit> completion) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.loader.showDialogs(this.request, continuation);
    }
}
