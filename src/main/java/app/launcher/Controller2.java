package app.launcher;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lock that one owner holds at a time, as kotlinx.coroutines' Mutex: {@link #tryLock} takes it for an
 * owner (or queues a {@link LockWaiter} while another holds it), {@link #valueUpdater} sets the owner of
 * record, and {@link #resume} lets it go again for that owner, handing it on to the next waiter. A waiter
 * that is cancelled after it got the lock gives it back through {@code resume} (ResumeWithFailureLambda).
 */
public class Controller2 {
    /** Stands for "no owner" while the lock is held anonymously or free. */
    public static final Object NO_OWNER = new Object();

    public static final AtomicReferenceFieldUpdater valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Controller2.class, Object.class, "owner");

    public volatile Object owner = NO_OWNER;
    public boolean locked;
    public final ArrayDeque waiters = new ArrayDeque();

    public final synchronized boolean isLocked() {
        return this.locked;
    }

    /** Takes the lock for {@code lockOwner} when it is free; else queues {@code waiter} and returns false. */
    public final synchronized boolean tryLock(Object lockOwner, LockWaiter waiter) {
        if (!this.locked) {
            this.locked = true;
            valueUpdater.set(this, lockOwner == null ? NO_OWNER : lockOwner);
            return true;
        }
        if (waiter != null) {
            this.waiters.addLast(waiter);
        }
        return false;
    }

    /** Lets the lock go for {@code lockOwner}; the next waiter, if any, takes it over. */
    public final void resume(Object lockOwner) {
        LockWaiter next;
        synchronized (this) {
            if (!this.locked) {
                throw new IllegalStateException("This mutex is not locked");
            }
            Object current = this.owner;
            if (current != NO_OWNER && lockOwner != null && current != lockOwner) {
                throw new IllegalStateException("This mutex is locked by " + current + ", but " + lockOwner + " is expected");
            }
            next = (LockWaiter) this.waiters.pollFirst();
            if (next == null) {
                this.locked = false;
                valueUpdater.set(this, NO_OWNER);
                return;
            }
            valueUpdater.set(this, next.value == null ? NO_OWNER : next.value);
        }
        next.onLocked(this);
    }
}
