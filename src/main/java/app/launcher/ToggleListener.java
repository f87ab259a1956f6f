package app.launcher;

/**
 * A two-state preference's change handler: asked with the new state when the user flips it; true lets
 * the change stand, false keeps the old state (the handler then takes over, e.g. by opening a prompt).
 */
public interface ToggleListener extends Validator {

    boolean applySetting(boolean enabled);

    /** A switch asks its validator: the same question under Validator's name. */
    @Override
    default boolean validate(boolean value) {
        return applySetting(value);
    }
}
