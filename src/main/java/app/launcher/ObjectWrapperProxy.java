/*
 * Client-side binder proxy tagged with the dynamic object wrapper interface descriptor.
 */
package app.launcher;

import android.os.IBinder;

public final class ObjectWrapperProxy extends RemoteProxyBase implements ObjectHandle {
   public ObjectWrapperProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 1);
   }
}
