/*
 * Unpacks binder transactions by code: code 1 reads an event and forwards it through logEvent to
 * the wrapped handler, code 2 replies with the int from getVersion, and any other code returns
 * false so the base can handle it.
 */
package app.launcher;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerStub extends StubBase implements ILoggingService {
    public final EventHandler handler;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // Reads must follow the caller's write order: origin, name, bundle, then timestamp,
            // which logEvent then takes in a different order.
            String origin = data.readString();
            String name = data.readString();
            Bundle params = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
            long readLong = data.readLong();
            ParcelUtils.enforceNoDataAvail(data);
            logEvent(readLong, params, origin, name);
            reply.writeNoException();
        } else if (code == 2) {
            int version = getVersion();
            reply.writeNoException();
            reply.writeInt(version);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void logEvent(long timestamp, Bundle params, String origin, String name) {
        this.handler.logEvent(timestamp, params, origin, name);
    }

    @Override
    public final int getVersion() {
        // The reply is the handler's identity hash, not a fixed number.
        return System.identityHashCode(this.handler);
    }

    public EventHandlerStub(OnEventListener handler) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.handler = handler;
    }
}
