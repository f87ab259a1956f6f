package app.launcher;

/**
 * Encodes one report value: {@code encode(value, context)} hands the value's fields to the encoder context.
 */
public interface ValueEncoder {
    void encode(Object value, Object context);
}
