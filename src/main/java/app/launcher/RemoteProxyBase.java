/*
 * Base for binder client proxies: callers get a request parcel from obtainRequestParcel, already
 * stamped with the interface descriptor, write arguments, then pass it with a transaction code to
 * one of the transact methods. Each transact method recycles the request, so a request parcel must
 * not be reused after sending. transactForResult and transactWithReply hand back the reply parcel,
 * which the caller must read and recycle; transactVoid recycles its own reply. Exceptions carried
 * in a reply are raised by readException and leave the method unchanged.
 */
package app.launcher;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxyBase implements IInterface {
   public final int kind;
   public final IBinder remote;
   public final String descriptor;

   public RemoteProxyBase(IBinder remote, String descriptor, int kind) {
      this.kind = kind;
      this.remote = remote;
      this.descriptor = descriptor;
   }

   public final void transactVoid(Parcel request, int code) {
      try {
         int currentKind = this.kind;
         IBinder binder = this.remote;
         // Every kind value takes the same steps: synchronous transact (flag 0), readException,
         // then both parcels recycled in finally even on failure.
         switch(currentKind) {
         case 2: {
            Parcel reply = Parcel.obtain();
            try {
               binder.transact(code, request, reply, 0);
               reply.readException();
            } finally {
               request.recycle();
               reply.recycle();
            }
            return;
         }
         default: {
            Parcel reply = Parcel.obtain();
            try {
               binder.transact(code, request, reply, 0);
               reply.readException();
            } finally {
               request.recycle();
               reply.recycle();
            }
            return;
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final Parcel obtainRequestParcel() {
      int currentKind = this.kind;
      String token = this.descriptor;
      Parcel parcel;
      // All kinds yield a freshly obtained parcel with the descriptor token written first.
      switch(currentKind) {
      case 1:
         parcel = Parcel.obtain();
         parcel.writeInterfaceToken(token);
         return parcel;
      case 2:
         parcel = Parcel.obtain();
         parcel.writeInterfaceToken(token);
         return parcel;
      case 3:
         parcel = Parcel.obtain();
         parcel.writeInterfaceToken(token);
         return parcel;
      default:
         parcel = Parcel.obtain();
         parcel.writeInterfaceToken(token);
         return parcel;
      }
   }

   public final Parcel transactForResult(Parcel request, int code) {
      try {
         Parcel reply = Parcel.obtain();
         try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
         } catch (RuntimeException e) {
            reply.recycle();
            throw e;
         } finally {
            request.recycle();
         }
         return reply;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final Parcel transactWithReply(Parcel request, int code) {
      try {
         int currentKind = this.kind;
         IBinder binder = this.remote;
         // Same steps as transactForResult for every kind value.
         switch(currentKind) {
         case 2: {
            Parcel reply = Parcel.obtain();
            try {
               binder.transact(code, request, reply, 0);
               reply.readException();
            } catch (RuntimeException e) {
               reply.recycle();
               throw e;
            } finally {
               request.recycle();
            }
            return reply;
         }
         default: {
            Parcel reply = Parcel.obtain();
            try {
               binder.transact(code, request, reply, 0);
               reply.readException();
            } catch (RuntimeException e) {
               reply.recycle();
               throw e;
            } finally {
               request.recycle();
            }
            return reply;
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void transactOneway(Parcel request, int code) throws RemoteException {
      try {
         // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting and no reply parcel is
         // used. RemoteException is declared here rather than passed through sneakyThrow.
         this.remote.transact(code, request, null, 1);
      } finally {
         request.recycle();
      }

   }

   // Rethrows checked binder exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
