package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The "signin" secret command of {@link ModelHost}: signs this installation in with the launcher's backend
 * (AlarmWorker.sync: an anonymous account is made where there is none, then the account is read), then drops the
 * free-trial duration cached before (clearTrialCache), so that the account's is read anew.
 */
public final class SignInTask extends ModelHostTask {

    public SignInTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        AlarmWorker account = (AlarmWorker) KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(AlarmWorker.class), null);
        return TrialCacheResetKt.signInAndClearTrialCache(account, new LocalLauncherService(host.getPrefs(), host.lifecycleScope), continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new SignInTask(this.host, completion);
    }
}
