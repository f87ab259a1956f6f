package app.launcher;

/**
 * The parameters a dependency definition is called with (Koin's ParametersHolder, as the project's
 * definition lambdas see it); ComponentParams is the holder the container passes.
 */
public interface DefinitionParameters {
    /** The parameter at the index. */
    Object get(int index);

    /** How many parameters were given. */
    int size();
}
