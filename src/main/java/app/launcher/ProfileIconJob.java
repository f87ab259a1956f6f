package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body launched when a profile app's icon in use is picked again: the icons are refreshed. */
public final class ProfileIconJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final IconPackApplier applier;
    public final IconRequest request;

    public ProfileIconJob(IconPackApplier applier, IconRequest request, Continuation<? super Unit> completion) {
        this.applier = applier;
        this.request = request;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.applier.refreshIcons(continuation);
    }
}
