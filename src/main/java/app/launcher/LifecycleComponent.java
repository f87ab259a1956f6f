package app.launcher;

/** A part with a lifecycle of its own; {@link Startable} adds start, pause and resume. */
public interface LifecycleComponent {
}
