package app.launcher;

import android.os.IInterface;

/** Play services' sign-in callback interface (com.google.android.gms.signin.internal.ISignInCallbacks). */
public interface SignInCallbacks extends IInterface {
}
