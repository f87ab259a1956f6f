package app.launcher;

import java.io.IOException;

/**
 * Writes the fields of one kind of report object to a {@link FieldWriter} (given as {@code target}), each
 * under its {@link FieldDescriptor}.
 */
public interface ObjectWriter {
    void write(Object value, Object target) throws IOException;
}
