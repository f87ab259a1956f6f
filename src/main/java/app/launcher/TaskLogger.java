package app.launcher;

import android.util.Log;

/** The debug log of the launcher model's background tasks: a line a step, under the tag "TaskLogger". */
public final class TaskLogger {
    public static final TaskLogger instance = new TaskLogger();

    public final void log(String message) {
        Log.d("TaskLogger", message);
    }
}
