/*
 * Contract for launching work with a continuation, resuming it, checking whether it is active,
 * classifying cancellation causes and registering listeners.
 */
package app.launcher;

public interface ContinuationHandler {
   Object launch(Object coroutineScope, Continuation2 continuation);

   boolean isCancellation(Throwable cause);

   Object resume(Object continuation);

   boolean isActive();

   void addListener(ContinuationListener coroutineContext);
}
