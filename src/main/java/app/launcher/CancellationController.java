package app.launcher;

/** What a {@link CancellationBlock} cancels through: it stops the work it controls, for the given cause. */
public interface CancellationController {
    void cancel(Object cause);
}
