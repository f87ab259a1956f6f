package app.launcher;

import java.io.IOException;

/**
 * Writes the fields of one report value into an encoder context: {@code write(value, context)}, where the
 * context is a {@link ValueSetter} that takes each field under its {@link FieldDescriptor}.
 */
public interface JsonWriter {
    void write(Object value, Object context) throws IOException;
}
