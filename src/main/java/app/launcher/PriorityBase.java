package app.launcher;

/** Base of the priority levels ({@link PriorityLevel}); each level is one shared instance. */
public abstract class PriorityBase {
}
