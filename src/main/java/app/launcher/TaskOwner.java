package app.launcher;

/** What a {@link ScheduledTask} belongs to: the scheduler context that queued it. */
public interface TaskOwner {
}
