/*
 * Gives dispatcher subclasses a shared DEFAULT_FLAGS constant, set to zero once in the static
 * initializer.
 */
package app.launcher;

public abstract class AbstractDispatcher extends DispatcherBase {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
