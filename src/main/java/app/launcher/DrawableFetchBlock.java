package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the icon of a Sesame shortcut's action item off the main thread, for
 * {@link ShortcutItem2#fetchDrawable}: the icon of the action's kind (call, sms, email), tinted in its
 * app's icon color ({@link ShortcutIconResolver#createActionIcon}).
 */
public final class DrawableFetchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortcutItem2 item;

    public DrawableFetchBlock(ShortcutItem2 item, Continuation completion) {
        super(2, completion);
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.item.iconResolver.createActionIcon(this.item.action.category, this.item.shortcut.packageName);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawableFetchBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawableFetchBlock(this.item, continuation);
    }
}
