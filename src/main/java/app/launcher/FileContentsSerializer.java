/*
 * Encodes a FileContents by writing its filename and then its contents into a MapWriter. The
 * shared instance and both field descriptors are built once in the static block.
 */
package app.launcher;

import java.io.IOException;

/**
 * A {@link ProtoEncoder} for {@link FileContents}.
 */
public final class FileContentsSerializer implements ProtoEncoder {
    public static final FileContentsSerializer instance;
    public static final FieldDescriptor FILENAME_KEY;
    public static final FieldDescriptor CONTENTS_KEY;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FileContents fileContents = (FileContents) obj;
        MapWriter mapWriter = (MapWriter) obj2;
        // Only FileContentsValue instances are accepted; any other FileContents throws
        // ClassCastException.
        FileContentsValue value = (FileContentsValue) fileContents;
        mapWriter.put(FILENAME_KEY, value.filename);
        mapWriter.put(CONTENTS_KEY, value.contents);
    }

    static {
        instance = new FileContentsSerializer();
        FILENAME_KEY = FieldDescriptor.of("filename");
        CONTENTS_KEY = FieldDescriptor.of("contents");
    }
}
