package app.launcher;

import android.os.IInterface;

/** The Play services cancel-token binder interface (CancelTokenStub is its proxy). */
public interface CancelToken extends IInterface {
}
