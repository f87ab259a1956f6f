package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The icon load of a launcher-screen tile: the request's icon as the home screen keeps it (IconRequest.loadDrawable, the cached drawable).
 * A suspend function of no arguments (its continuation), loaded with the holder's context.
 */
public final class LauncherIconContinuation extends SuspendLambdaBase implements SuspendFunction1 {
    public final IconRequest request;
    public final IconTileViewHolder holder;
    public int label;

    public LauncherIconContinuation(IconRequest request, IconTileViewHolder holder, Continuation continuation) {
        super(1, continuation);
        this.request = request;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object continuation) {
        return new LauncherIconContinuation(this.request, this.holder, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.request.loadDrawable(this.holder.context, this);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
