package app.launcher;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder interface through which a multi-instance database invalidation service tells a client
 * which tables changed ({@link RemoteStringProxy} is its proxy).
 */
public interface InvalidationObserver extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    void sendStrings(String[] tables) throws RemoteException;
}
