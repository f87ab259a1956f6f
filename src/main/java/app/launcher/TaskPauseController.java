/*
 * Reacts to a boolean change by walking every paused TaskGroup under TaskGroup.LOCK. When the
 * value is false, it pauses the task behind each of that group's holders.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskPauseController implements BooleanCallback {
    public static final AtomicReference pendingInstance = new AtomicReference<>();

    @Override
    public final void onChanged(boolean booleanVal) {
        synchronized (TaskGroup.LOCK) {
            // Iterates over a copy of the group values. The holders, a CopyOnWriteArrayList, are
            // also iterated over a snapshot.
            for (TaskGroup task : new ArrayList<>(TaskGroup.GROUPS.values())) {
                if (task.paused.get()) {
                    for (Holder next : (CopyOnWriteArrayList<Holder>) task.holders) {
                        TaskGroup group = next.group;
                        if (!booleanVal) {
                            ((Pausable) group.taskRef.get()).pause();
                            continue;
                        }
                        // On true nothing is paused; the getClass call only throws if the holder's
                        // group is null.
                        group.getClass();
                    }
                }
            }
        }
    }
}
