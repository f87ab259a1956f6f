/*
 * Wraps a binder as a proxy for the Play Core app update service, passing RemoteProxyBase that
 * interface descriptor.
 */
package app.launcher;

import android.os.IBinder;

public final class AppUpdateServiceProxy extends RemoteProxyBase implements AppUpdateService {
   public AppUpdateServiceProxy(IBinder delegate) {
      super(delegate, "com.google.android.play.core.appupdate.protocol.IAppUpdateService", 4);
   }
}
