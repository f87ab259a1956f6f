package app.launcher;

import java.io.IOException;

/** Where an {@link ObjectWriter} writes an object's fields to, one named field at a time. */
public interface FieldWriter {
    FieldWriter writeField(FieldDescriptor field, Object value) throws IOException;
}
