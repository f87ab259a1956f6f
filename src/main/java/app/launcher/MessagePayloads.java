package app.launcher;

/**
 * The payloads that MessageDispatcher's messages carry: a failure raised on another thread and handed
 * to the handler's thread, where handle throws it again (it never returns normally).
 */
public final class MessagePayloads {
    private MessagePayloads() {
    }

    /** Throws the failure that a message carries on the thread that handles the message. */
    public static void handle(Object payload) {
        if (payload instanceof RuntimeException) {
            throw (RuntimeException) payload;
        }
        if (payload instanceof Error) {
            throw (Error) payload;
        }
        if (payload instanceof Throwable) {
            throw new RuntimeException((Throwable) payload);
        }
        throw new IllegalStateException("Unexpected message payload: " + payload);
    }
}
