/*
 * Wraps an IBinder as a RemoteService and returns that same binder from asBinder, without adding
 * any calls of its own.
 */
package app.launcher;

import android.os.IBinder;

public final class RemoteServiceProxy implements RemoteService {
    public final IBinder remote;

    public RemoteServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
