package app.launcher;

/** Decides whether a preference may take a new checked value; false keeps the old one. */
public interface Validator {
    boolean validate(boolean value);
}
