package app.launcher;

/**
 * A qualifier of the dependency container (Koin's Qualifier): it tells apart bindings or scopes of the
 * same type; its value is the text the container's index keys are built from.
 */
public interface KeyQualifier {
    String getValue();
}
