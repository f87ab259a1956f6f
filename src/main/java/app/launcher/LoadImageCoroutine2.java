package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Loads the icon of a list sheet's checkable row into its tile (CheckableItemViewHolder, launched in the
 * sheet adapter's image scope): the row's icon is a loader, a suspending {@code (Context) -> Drawable} or a
 * plain {@code (Context) -> Drawable}, or a drawable resource id. While the sheet still animates in, the
 * drawable is set as it is; once the sheet is at rest it is faded in.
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
        Object icon = this.item.icon;
        Context context = this.view.getContext();
        Object loaded;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (icon instanceof Function2) {
                    this.label = 1;
                    loaded = ((Function2) icon).invoke(context, this);
                    if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return loaded;
                    }
                } else if (icon instanceof Function1) {
                    loaded = ((Function1) icon).invoke(context);
                } else if (icon instanceof Integer) {
                    loaded = context.getDrawable((Integer) icon);
                } else {
                    throw new IllegalArgumentException("Not an icon to load: " + icon);
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                loaded = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Drawable drawable = (Drawable) loaded;
        if (this.adapter.state == ItemState.ANIMATING_IN) {
            this.view.setImageDrawable(drawable);
            return Unit.INSTANCE;
        }
        if (this.scope instanceof CoroutineScope && !CoroutineScopeKt.isActive((CoroutineScope) this.scope)) {
            return Unit.INSTANCE;
        }
        this.view.setImageDrawable(drawable);
        this.view.setAlpha(0f);
        this.view.animate().alpha(1f).setInterpolator(Interpolators.decelerate).setDuration(200L);
        return Unit.INSTANCE;
    }
}
