package app.launcher;

import android.util.Log;

import java.util.ArrayList;

/**
 * Posted to the main thread once a task has its outcome. Case 21: an {@link AsyncResult} tells
 * its success listeners the value, or its failure listeners the error.
 */
public final class NotifyTask implements Runnable {
    public final int id;
    public final Object owner;

    public NotifyTask(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.id) {
            default: {
                AsyncResult task = (AsyncResult) this.owner;
                LoadResult result = task.result;
                if (result == null) {
                    return;
                }
                if (result.value != null) {
                    task.notifySuccessListeners(result.value);
                    return;
                }
                Throwable error = result.error;
                synchronized (task) {
                    ArrayList listeners = new ArrayList(task.listeners);
                    if (listeners.isEmpty()) {
                        Log.w("AsyncResult", "Task failed with no failure listeners.", error);
                        return;
                    }
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((AsyncResultListener) listeners.get(i)).onResult(error);
                    }
                }
                return;
            }
        }
    }
}
