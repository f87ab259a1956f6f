package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The "signin" secret command of {@link ModelHost}: signs this installation in with the launcher's backend
 * (AlarmWorker.sync: an anonymous account is made where there is none, then the account is read), then drops the
 * free-trial duration cached before (clearTrialCache), its outcome handed to the sign-in's callback
 * ({@link SignInCommandKt#runSignIn}).
 */
public final class SignInTask extends ModelHostTask {

    public SignInTask(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        return SignInCommandKt.runSignIn(this, host, continuation);
    }

    /** Notes why the sign-in ends (a failure PurchaseSignInHandler hears of). */
    public final void log(String message) {
        android.util.Log.w("SignInTask", message);
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new SignInTask(this.host, completion);
    }
}
