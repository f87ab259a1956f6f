package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * DatabaseHolder.preload's work, run on the IO dispatcher: builds the sorted item list once, so that
 * the first screen that shows the items finds it ready (DatabaseHolder keeps it until it is invalidated).
 */
public final class PreloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseHolder holder;

    public PreloadTask(DatabaseHolder holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        holder.getSortedItems();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreloadTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PreloadTask(holder, continuation);
    }
}
