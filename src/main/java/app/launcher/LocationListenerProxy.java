/*
 * Binds a remote location listener binder to the base proxy, using the Play services listener
 * interface descriptor and the value 2.
 */
package app.launcher;

import android.os.IBinder;

public final class LocationListenerProxy extends RemoteProxyBase implements LocationListenerInterface {
   public LocationListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.location.ILocationListener", 2);
   }
}
