package app.launcher;

import android.os.Handler;

/**
 * The sign-in callbacks of a Play services connection: the sign-in response arrives on a binder thread
 * and is handed to {@link #onSignInComplete} on the connection's handler.
 */
public abstract class CallbacksHost extends SignInCallbacksStub {
    public final Handler handler;

    public CallbacksHost(Handler handler) {
        super();
        this.handler = handler;
    }

    /** Takes the sign-in response (its connection result and account part) on the handler's thread. */
    public abstract void onSignInComplete(ParcelableEntry response);
}
