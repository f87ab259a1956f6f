/*
 * Declares a Binder interface reporting a count and returning a snapshot handle.
 */
package app.launcher;

import android.os.IInterface;

public interface RemoteLauncher extends IInterface {
    int getCount();

    ObjectHandle getSnapshot();
}
