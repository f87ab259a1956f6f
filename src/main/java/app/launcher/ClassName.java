package app.launcher;

/** Shows an object's class by its simple name, as the debug strings of the coroutine internals write it. */
public final class ClassName {
    public final Object target;

    public ClassName(Object target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return this.target.getClass().getSimpleName();
    }
}
