package app.launcher;

import android.graphics.drawable.Drawable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A tile's icon load (IconTileViewHolder.loadDrawable): awaits the drawable that {@code loader} makes and
 * shows it on the holder's icon view, keeping the load job it runs in.
 */
public final class IconLoadApplier extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final SuspendFunction1 loader;
    public final IconTileViewHolder holder;
    public int label;

    public IconLoadApplier(SuspendFunction1 loader, IconTileViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new IconLoadApplier(this.loader, this.holder, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IconLoadApplier(this.loader, this.holder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.loader.invoke(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.holder.setImageDrawable((Drawable) result, true);
        return Unit.INSTANCE;
    }
}
