/*
 * Applies a session timeout duration when run, using the duration, owner and kind captured at
 * construction. Kind 0 pushes the duration to the session service's sink and logs it through the
 * store's group. Every other kind calls applyTimeout on the owner and then resets the store's
 * session.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public final long durationMillis;
    public final SessionOwner owner;

    public TimeoutRunnable(SessionOwner sessionOwner, long durationMillis, int kind) {
        this.kind = kind;
        this.owner = sessionOwner;
        this.durationMillis = durationMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        long durationMillis = this.durationMillis;
        SessionOwner sessionOwner = this.owner;
        switch (kind) {
            case 0:
                SessionService sessionService = ((RecordStore) sessionOwner.store).service;
                RecordStore.requireNonNull(sessionService);
                sessionService.sink.setTimeout(durationMillis);
                Group group = ((RecordStore) sessionOwner.store).group;
                RecordStore.validateGroup(group);
                group.logger.log("Session timeout duration set", Long.valueOf(durationMillis));
                return;
            default:
                sessionOwner.applyTimeout(true, durationMillis);
                // A new, empty AtomicReference is created on every run and handed to reset.
                AtomicReference atomicReference = new AtomicReference();
                ((RecordStore) sessionOwner.store).getSession().reset(atomicReference);
                return;
        }
    }
}
