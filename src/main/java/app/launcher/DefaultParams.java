package app.launcher;

/**
 * The parameters a dependency definition is called with, as DependencyFactory4 sees them;
 * ComponentParams is the holder the container passes.
 */
public interface DefaultParams {
    /** The parameter at the index. */
    Object get(int index);

    /** How many parameters were given. */
    int size();
}
