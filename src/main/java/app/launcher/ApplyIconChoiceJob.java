package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body launched when an icon is picked in the icon-choice sheet: it is set as the app's custom icon. */
public final class ApplyIconChoiceJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final IconPackApplier applier;
    public final IconRequest request;
    public final IconChoice choice;

    public ApplyIconChoiceJob(IconPackApplier applier, IconRequest request, IconChoice choice, Continuation<? super Unit> completion) {
        this.applier = applier;
        this.request = request;
        this.choice = choice;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.applier.applyIconChoice(this.request, this.choice, continuation);
    }
}
