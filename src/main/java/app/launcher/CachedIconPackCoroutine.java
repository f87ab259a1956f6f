/*
 * Coroutine body that looks up a cached icon pack by key in a settings repository and returns it
 * as its result. The repository and key are captured at construction and copied into every fresh
 * instance made by create, and invoke builds such an instance and runs it at once.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class CachedIconPackCoroutine extends SuspendLambda2 implements Function2 {
    public final SettingsCallback repository;
    public final String key;

    public CachedIconPackCoroutine(SettingsCallback iconPackManager, String str, Continuation2 continuation) {
        super(2, continuation);
        this.repository = iconPackManager;
        this.key = str;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new CachedIconPackCoroutine(this.repository, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CachedIconPackCoroutine) create((ContentProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing here suspends: the lookup runs synchronously and its return value becomes the
        // coroutine result.
        return this.repository.getCachedIconPack(this.key);
    }
}
