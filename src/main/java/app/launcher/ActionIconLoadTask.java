package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads a launcher action item's icon off the main thread, for {@link LauncherItemAction#fetchDrawable}:
 * the item's icon model gives the drawable for the context, which is then set on the action items' badge
 * colors ({@link LauncherItemAction#createIconItem}).
 */
public final class ActionIconLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherItemAction item;
    public final Context context;

    public ActionIconLoadTask(LauncherItemAction item, Context context, Continuation completion) {
        super(2, completion);
        this.item = item;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Drawable drawable = (Drawable) this.item.iconModel.invoke(this.context);
        return LauncherItemAction.createIconItem(this.item, drawable, this.context);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionIconLoadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionIconLoadTask(this.item, this.context, continuation);
    }
}
