package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The icon load of a tile outside the home screen: the request's transient icon (IconRequest.loadCachedDrawable, which fills the transient drawable).
 * A suspend function of no arguments (its continuation), loaded with the holder's context.
 */
public final class IconLoadContinuation extends SuspendLambdaBase implements SuspendFunction1 {
    public final IconRequest request;
    public final IconTileViewHolder holder;
    public int label;

    public IconLoadContinuation(IconRequest request, IconTileViewHolder holder, Continuation continuation) {
        super(1, continuation);
        this.request = request;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object continuation) {
        return new IconLoadContinuation(this.request, this.holder, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.request.loadCachedDrawable(this.holder.context, this);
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
