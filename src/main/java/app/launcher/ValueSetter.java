/*
 * Contract for assigning typed values to fields identified by a descriptor, with one method per
 * value kind; each returns a ValueSetter so calls can chain, and each may throw IOException.
 */
package app.launcher;

import java.io.IOException;

public interface ValueSetter {
    ValueSetter setBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    ValueSetter setInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ValueSetter setLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ValueSetter setObject(FieldDescriptor fieldDescriptor, Object value) throws IOException;
}
