package app.launcher;

import android.os.IInterface;

/**
 * A remote object handle (Play services' IObjectWrapper): an opaque binder interface that wraps an object
 * handed across a process boundary.
 */
public interface ObjectHandle extends IInterface {
}
