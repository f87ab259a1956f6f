package app.launcher;

import java.io.IOException;

/**
 * A {@link FieldWriter} that writes protocol buffers: each field's value goes out under the field's
 * protobuf tag. {@link FieldEncoderContext} hands a single value encoder's value to it; {@code inline}
 * says whether a default value (empty string, zero) is written too.
 */
public interface ProtoFieldWriter extends FieldWriter {
    /** Writes {@code value} as a length-delimited string field. */
    void writeString(FieldDescriptor field, String value, boolean inline) throws IOException;

    /** Writes {@code value} as a varint field. */
    void writeVarint(FieldDescriptor field, int value, boolean inline) throws IOException;
}
