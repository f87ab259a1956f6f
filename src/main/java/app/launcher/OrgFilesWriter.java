/*
 * Serializes a files payload as two named fields, files first and then orgId, through one shared
 * stateless writer.
 */
package app.launcher;

import java.io.IOException;

public final class OrgFilesWriter implements ObjectWriter {

    public static final OrgFilesWriter instance = new OrgFilesWriter();

    public static final FieldDescriptor filesKey = FieldDescriptor.of("files");
    public static final FieldDescriptor orgIdKey = FieldDescriptor.of("orgId");

    @Override
    public final void write(Object object, Object field) throws IOException {
        AbstractDebugItem payload = (AbstractDebugItem) object;
        FieldWriter fieldWriter = (FieldWriter) field;
        // Any object that is not a FilesPayload throws ClassCastException here, before either
        // field is written.
        FilesPayload f = (FilesPayload) payload;

        fieldWriter.writeField(filesKey, f.files);
        fieldWriter.writeField(orgIdKey, f.orgId);
    }
}
