package app.launcher;

/** Describes an operation that helpers on other threads can carry to its end. */
public abstract class OperationDescriptor {
    // Runs (or helps finish) the operation on the affected object; returns its outcome
    public abstract Object decide(Object affected);

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
