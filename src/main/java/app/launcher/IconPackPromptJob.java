package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body launched when the dots icon is picked while the dots icon pack is not in use: the pack is got ready. */
public final class IconPackPromptJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final IconPackApplier applier;

    public IconPackPromptJob(IconPackApplier applier, Continuation<? super Unit> completion) {
        this.applier = applier;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.applier.promptDotsIconPack(continuation);
    }
}
