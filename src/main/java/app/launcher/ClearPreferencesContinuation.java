/*
 * Removes one stored flag from a MigrationManager's SharedPreferences. It is packaged as a
 * one-argument suspend lambda whose body finishes without ever suspending.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.SharedPreferences;

public final class ClearPreferencesContinuation extends SuspendLambda implements SuspendFunction1 {
    public final MigrationManager this$0;

    public ClearPreferencesContinuation(MigrationManager migrationManager, Continuation continuation) {
        super(1, continuation);
        this.this$0 = migrationManager;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once, so invoke always returns Unit.
        ClearPreferencesContinuation continuation = new ClearPreferencesContinuation(this.this$0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in result before the preferences are touched.
        ResultKt.throwOnFailure(result);
        SharedPreferences sharedPreferences = this.this$0.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove("dralalio.launcher.key.KEY_ATLEAST_NOUGAT_MR1_v2");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // no success or error is reported here.
        edit.apply();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ClearPreferencesContinuation(this.this$0, completion);
    }
}
