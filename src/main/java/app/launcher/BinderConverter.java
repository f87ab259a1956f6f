/*
 * Single-method contract turning an Android IBinder into an arbitrary object.
 */
package app.launcher;

import android.os.IBinder;

public interface BinderConverter {
   Object fromBinder(IBinder binder);
}
