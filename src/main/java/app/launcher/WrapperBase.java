package app.launcher;

/**
 * Base of the wrappers around a component.
 */
public abstract class WrapperBase {
}
