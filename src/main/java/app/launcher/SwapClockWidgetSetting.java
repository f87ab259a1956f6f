/*
 * One-shot settings migration step that turns off the swap-clock-with-widget preference: a stored
 * true is rewritten as false, and any other state is left untouched. invoke builds a fresh copy
 * bound to the given continuation and runs its body at once, returning Unit without suspending.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SwapClockWidgetSetting extends SuspendLambda implements SuspendFunction1 {

    public final MigrationManager settings;

    public SwapClockWidgetSetting(MigrationManager settings, Continuation completion) {
        super(1, completion);
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        SwapClockWidgetSetting swapClockWidgetSetting = new SwapClockWidgetSetting(this.settings, continuation);
        Unit unit = Unit.INSTANCE;
        swapClockWidgetSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MigrationManager settings = this.settings;
        // Reading with default false means an absent key is not written, so only a stored true
        // leads to a write.
        if (settings.prefs.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false)) {
            PreferenceUtils.putBoolean(settings.prefs, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
        }
        return Unit.INSTANCE;
    }
}
