package app.launcher;

/**
 * Hands an element that a channel could not deliver (its sender or receiver was cancelled) to the
 * channel's onUndeliveredElement callback, so that the element's resources can be released. A failure
 * of the callback does not reach the cancelled coroutine: it goes to the thread's uncaught-exception
 * handler, as kotlinx.coroutines does with an exception no handler in the context takes.
 */
public final class UndeliveredElements {

    private UndeliveredElements() {
    }

    public static void notifyUndelivered(UnaryFunction callback, Object element, ContextElement context) {
        try {
            callback.invoke(element);
        } catch (Throwable error) {
            RuntimeException failure = new RuntimeException("Exception in undelivered element handler for " + element, error);
            Thread thread = Thread.currentThread();
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            if (handler == null) {
                throw failure;
            }
            handler.uncaughtException(thread, failure);
        }
    }
}
