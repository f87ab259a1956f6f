package app.launcher;

import kotlin.Unit;

/**
 * The switch of the "share error and usage reports" dialog: stores the user's choice under ANALYTICS, which
 * AnalyticsManager follows (a suspend block of the new state).
 */
public final class AnalyticsToggleLambda extends SuspendLambda2 implements SuspendFunction22 {
    public final AssistantSettingsHost host;
    public boolean enabled;

    public AnalyticsToggleLambda(AssistantSettingsHost host, Continuation2 completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        PreferenceUtils.putBoolean(this.host.prefs, "dralalio.launcher.key.ANALYTICS", this.enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        AnalyticsToggleLambda lambda = new AnalyticsToggleLambda(this.host, completion);
        lambda.enabled = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AnalyticsToggleLambda) create(value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
