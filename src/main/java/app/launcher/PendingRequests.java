package app.launcher;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The requests that are still running, keyed by name. A request's callback (MapRemovalCallback) takes
 * its key out once it ends, with a result or a failure; once none is left, {@link #onEmpty} runs what
 * waited for all of them to end.
 */
public final class PendingRequests {
    public static final HashMap requests = new HashMap();
    public static final ArrayList idleActions = new ArrayList();

    private PendingRequests() {
    }

    /** Adds a running request under {@code key}. */
    public static void add(String key, Object request) {
        requests.put(key, request);
    }

    /** Runs {@code action} once no request is left running (at once if none is). */
    public static void whenEmpty(Runnable action) {
        if (requests.isEmpty()) {
            action.run();
        } else {
            idleActions.add(action);
        }
    }

    /** Runs, once, each action that waited for the last request to end. */
    public static void onEmpty() {
        ArrayList actions = new ArrayList(idleActions);
        idleActions.clear();
        for (int i = 0; i < actions.size(); i++) {
            ((Runnable) actions.get(i)).run();
        }
    }
}
