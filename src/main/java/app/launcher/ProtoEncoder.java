package app.launcher;

import java.io.IOException;

/** Writes the fields of one kind of report object into an encoder context (a MapWriter). */
public interface ProtoEncoder {
    void encode(Object value, Object context) throws IOException;
}
