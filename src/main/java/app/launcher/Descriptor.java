package app.launcher;

/**
 * The encoder context a {@link ValueEncoder} writes a value's described fields into.
 */
public interface Descriptor extends ValueSetter {
}
