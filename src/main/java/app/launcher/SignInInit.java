/*
 * Shared function that puts a DialogBuilder into a loading state: it is tagged SIGN_IN, titled
 * with the loading string, given a new ViewState and has its state disabled.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;

public final class SignInInit extends LambdaBase implements SuspendFunction1 {
    public static final SignInInit INSTANCE = new SignInInit();

    public SignInInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DialogBuilder dialog = (DialogBuilder) obj;
        dialog.tag = "SIGN_IN";
        dialog.setTitle(dialog.getString(R.string.loading));
        dialog.setState(new ViewState(2, null));
        dialog.state.enabled = false;
        return Unit.INSTANCE;
    }
}
