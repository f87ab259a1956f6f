package app.launcher;

/** Makes the tasks that the work executor runs. */
public interface TaskFactory {
}
