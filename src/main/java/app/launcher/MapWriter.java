package app.launcher;

import java.io.IOException;

/** The encoder context that a ProtoEncoder puts each named field of an object into. */
public interface MapWriter {
    MapWriter put(FieldDescriptor field, Object value) throws IOException;
}
