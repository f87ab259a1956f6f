package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.SharedPreferences;

public final class ClearPreferencesContinuation extends SuspendLambda implements SuspendFunction1 {
    public final MigrationManager this$0;

    public ClearPreferencesContinuation(MigrationManager migrationManager, Continuation2 continuation) {
        super(1, continuation);
        this.this$0 = migrationManager;
    }

    @Override
    public final Object invoke(Object p1) {
        ClearPreferencesContinuation continuation = new ClearPreferencesContinuation(this.this$0, (Continuation2) p1);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailure(result);
        SharedPreferences sharedPreferences = this.this$0.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove("dralalio.launcher.key.KEY_ATLEAST_NOUGAT_MR1_v2");
        edit.apply();
        return Unit.INSTANCE;
    }
}
