package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The "signout" secret command of {@link ModelHost}: signs the account out of the launcher's backend as the
 * sign-out button does (AlarmWorker.signOut, its data not kept).
 */
public final class SignOutTask extends ModelHostTask {

    public SignOutTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        AlarmWorker account = (AlarmWorker) KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(AlarmWorker.class), null);
        return account.signOut(false, continuation);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new SignOutTask(this.host, completion);
    }
}
