package app.launcher;

/**
 * A one-argument block handed to the migration manager: a preferences edit (given the
 * SharedPreferences.Editor) or a migration step (given its continuation, answering
 * COROUTINE_SUSPENDED while it is suspended).
 */
public interface Invokable {
    Object invoke(Object argument);
}
