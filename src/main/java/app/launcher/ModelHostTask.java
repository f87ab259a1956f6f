package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the secret commands' coroutines that {@link ModelHost#executeCommand} launches on the home
 * screen's lifecycle scope: each runs one suspending step ({@link #run}), mostly one of the debug reports
 * of the host's {@link DiagnosticsReporter}, and ends when that step has.
 */
public abstract class ModelHostTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModelHost host;
    public int label;

    protected ModelHostTask(ModelHost host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    /** The command's step, called with this coroutine as its continuation; it may suspend. */
    protected abstract Object run(ModelHost host, Continuation continuation);

    /** A new coroutine of the same command, for {@code completion}. */
    protected abstract ModelHostTask copy(Continuation completion);

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (run(this.host, this) == suspended) {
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
    public final Object invoke(Object scope, Object continuation) {
        return ((ModelHostTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return copy(continuation);
    }
}
