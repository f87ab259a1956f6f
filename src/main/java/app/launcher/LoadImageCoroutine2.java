package app.launcher;

import android.widget.ImageView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that loads the icon of a list sheet's checkable row into its tile (CheckableItemViewHolder,
 * launched in the sheet adapter's image scope): runs LoadImageCoroutine2.kt's loadImageCoroutine2 for the row.
 */
public final class LoadImageCoroutine2 extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final CheckableItem item;
    public final DialogSheetAdapter adapter;
    public final ImageView view;
    public Object scope;
    public int label;

    public LoadImageCoroutine2(CheckableItem item, DialogSheetAdapter adapter, ImageView view, Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadImageCoroutine2 copy = new LoadImageCoroutine2(this.item, this.adapter, this.view, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadImageCoroutine2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object loaded = LoadImageCoroutine2Kt.loadImageCoroutine2((CoroutineScope) this.scope, this.item, this.adapter, this.view, this);
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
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
}
