package app.launcher;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether an uncaught exception is being handled right now: while it is, non-fatal reports wait. */
public final class CrashState {
    public final AtomicBoolean enabled = new AtomicBoolean(false);
}
