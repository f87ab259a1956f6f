/*
 * Writes a BuildIdMapping as three named fields, arch, libraryName and buildId, into a
 * ValueSetter. The shared instance and the field descriptors are created once and reused by every
 * write.
 */
package app.launcher;

import java.io.IOException;

public final class LibraryInfoSerializer implements ObjectWriter {
	public static final LibraryInfoSerializer instance = new LibraryInfoSerializer();
	public static final FieldDescriptor archKey = FieldDescriptor.of("arch");
	public static final FieldDescriptor libraryNameKey = FieldDescriptor.of("libraryName");
	public static final FieldDescriptor buildIdKey = FieldDescriptor.of("buildId");

	@Override
    public final void write(Object value, Object target) throws IOException {
		// Both arguments are cast without checks, so the value must be a BuildIdMapping and the
		// target a ValueSetter, or a ClassCastException is thrown.
		BuildIdMapping mapping = (BuildIdMapping)value;
		ValueSetter setter = (ValueSetter)target;
		String arch = mapping.arch;
		setter.setObject(LibraryInfoSerializer.archKey, arch);
		String libraryName = mapping.libraryName;
		setter.setObject(LibraryInfoSerializer.libraryNameKey, libraryName);
		String buildId = mapping.buildId;
		setter.setObject(LibraryInfoSerializer.buildIdKey, buildId);
	}
}
