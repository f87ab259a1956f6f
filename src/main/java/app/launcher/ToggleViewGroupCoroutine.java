package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job of the haptic-feedback switch of the features settings (ToggleHandler): once the switch has
 * turned, it plays the tap feedback on the activity's content when the feedback was just turned on
 * (toggleViewGroup, ToggleViewGroupCoroutine.kt).
 */
public final class ToggleViewGroupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final boolean animate;
    public final FeaturesPreferenceScreen binding;
    public final ActivityHost container;

    public ToggleViewGroupCoroutine(boolean animate, FeaturesPreferenceScreen binding, ActivityHost container, Continuation continuation) {
        super(2, continuation);
        this.animate = animate;
        this.binding = binding;
        this.container = container;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (ToggleViewGroupCoroutineKt.toggleViewGroup(this.animate, this.binding, this.container, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ToggleViewGroupCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToggleViewGroupCoroutine(this.animate, this.binding, this.container, completion);
    }
}
