package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The push side of an HTTP/2 connection: the ids of the pushed streams still being taken in, and where a stream's
 * reset goes out. Pushed data is not wanted: each push task (CancelTask) drops its data, resets the stream with
 * CANCEL and forgets its id.
 */
public final class TaskManager {
    public final String connectionName;
    public final StreamStatusListener cancelListener;
    public final Set<Integer> tasks = new LinkedHashSet<>();

    public TaskManager(String connectionName, StreamStatusListener cancelListener) {
        this.connectionName = connectionName;
        this.cancelListener = cancelListener;
    }
}
