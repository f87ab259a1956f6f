/*
 * Two-argument suspend lambda that inserts an entry for a session id and a second long value
 * through the DAO of the database taken from the root dependency scope. invoke builds a fresh copy
 * bound to the passed continuation and runs it with Unit; create ignores the first argument. The
 * DAO call's return value becomes the lambda's result.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dralalio.launcher.savesystem.Database;

public final class LoadEntryTask extends SuspendLambda2 implements SuspendFunction22 {
    public final DiagnosticsReporter reporter;
    public final long sessionId;
    public final long t;

    public LoadEntryTask(DiagnosticsReporter reporter, long sessionId, long t, Continuation2 continuation) {
        super(2, continuation);
        this.reporter = reporter;
        this.sessionId = sessionId;
        this.t = t;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before the database is touched.
        kotlin.ResultKt.throwOnFailure(result);
        this.reporter.getClass();
        return ((Database) KoinContainer.get().scopeRegistry.rootScope
                .get(null, ClassKeys.forClass(Database.class), null))
                .dao().insertEntry(this.sessionId, this.t);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadEntryTask) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadEntryTask(this.reporter, this.sessionId, this.t, continuation);
    }
}
