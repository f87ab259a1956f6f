/*
 * Two-argument suspend lambda that, when run, returns the icon pack from the host's settings
 * callback. invoke builds a fresh instance bound to the same host and the given continuation, then
 * runs it at once with Unit as the resumed value. The first argument must be a ContentProvider for
 * the cast.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;

public final class RefreshCoroutine2 extends SuspendLambda2 implements SuspendFunction22 {
    public final AssistantSettingsHost host;

    public RefreshCoroutine2(AssistantSettingsHost assistantSettingsHost, Continuation2 continuation) {
        super(2, continuation);
        this.host = assistantSettingsHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before the settings callback is read.
        ResultKt.throwOnFailure(obj);
        return ((SettingsCallback) this.host.settingsCallback).getIconPack();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshCoroutine2 refreshCoroutine2 = (RefreshCoroutine2) create((ContentProvider) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        return refreshCoroutine2.invokeSuspend(unit);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RefreshCoroutine2(this.host, continuation);
    }
}
