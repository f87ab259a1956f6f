/*
 * Declares one scheduling call that takes an ExceptionHandler and returns a ScheduledFuture.
 */
package app.launcher;

import java.util.concurrent.ScheduledFuture;

public interface DelayedScheduler {
    ScheduledFuture schedule(ExceptionHandler exceptionHandler);
}
