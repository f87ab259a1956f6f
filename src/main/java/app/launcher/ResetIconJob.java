package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body launched when no icon is picked in the icon-choice sheet: the app's custom icon is reset by the container's CustomIconResetter (as AssistantIconManager does). */
public final class ResetIconJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final IconRequest request;

    public ResetIconJob(IconPackApplier applier, IconRequest request, ComponentKey key, Continuation<? super Unit> completion) {
        this.request = request;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        CustomIconResetter resetter = (CustomIconResetter) KoinContainer.get().koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(CustomIconResetter.class), null, null);
        return resetter.resetIcon(this.request, null, continuation);
    }
}
