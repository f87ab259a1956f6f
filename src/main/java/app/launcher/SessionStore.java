package app.launcher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The asset-pack extraction sessions known now, by session id, with the files they work on. Tasks
 * on the sessions run one at a time under the store's lock.
 */
public final class SessionStore {
    public final SessionFiles files;
    public final Map sessions = new HashMap<>();
    public final ReentrantLock lock = new ReentrantLock();

    public SessionStore(SessionFiles files) {
        this.files = files;
    }

    /** The session with this id; a SessionDeleteException when there is none. */
    public final PositionedItem getEntry(int sessionId) {
        Integer key = Integer.valueOf(sessionId);
        PositionedItem entry = (PositionedItem) this.sessions.get(key);
        if (entry == null) {
            throw new SessionDeleteException(String.format("Could not find session %d while trying to get it", key), sessionId);
        }
        return entry;
    }

    /** Adds or replaces the session with this id. */
    public final void putEntry(int sessionId, PositionedItem entry) {
        this.sessions.put(Integer.valueOf(sessionId), entry);
    }

    /** Runs task on the sessions under the store's lock and returns its result. */
    public final Object run(SessionTask task) {
        this.lock.lock();
        try {
            return task.call();
        } finally {
            this.lock.unlock();
        }
    }
}
