/*
 * Coroutine body that resolves the flow's current icon request through its options holder. invoke
 * creates a fresh copy bound to the given continuation and runs it at once with Unit.
 * invokeSuspend rethrows a failed result, asks the sink for its current request, and returns
 * whatever the DatabaseHolder resolution returns.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WeatherStateCollector extends SuspendLambda2 implements Function2 {

    public final WeatherStateFlow flowState;

    public WeatherStateCollector(WeatherStateFlow flow, Continuation2 continuation) {
        super(2, continuation);
        this.flowState = flow;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each call builds a new instance that shares the same flow; the value argument is not
        // used.
        return new WeatherStateCollector(this.flowState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        WeatherStateCollector weatherStateCollector = (WeatherStateCollector) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        return weatherStateCollector.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failed Result, its exception is thrown here.
        ResultKt.throwOnFailure(result);
        WeatherStateFlow weatherStateFlow = this.flowState;
        LazyValueBox lazyValueBox = weatherStateFlow.options;
        IconRequest iconRequest = weatherStateFlow.sink.currentRequest();
        return ((DatabaseHolder) lazyValueBox).resolveItem(iconRequest);
    }
}
