/*
 * Encodes an application info object into five named fields through a value setter. Four fields
 * are written as objects and the orientation as an int. Both the encoder instance and the field
 * descriptors are static and shared across every call.
 */
package app.launcher;

import java.io.IOException;

public final class SessionDataWriter implements ObjectWriter {

    public static final SessionDataWriter INSTANCE = new SessionDataWriter();
    /**
     * The descriptor names are the keys the fields appear under when encoded, so renaming one
     * changes the output format.
     */
    public static final FieldDescriptor executionKey = FieldDescriptor.of("execution");
    public static final FieldDescriptor customAttributesKey = FieldDescriptor.of("customAttributes");
    public static final FieldDescriptor internalKeysKey = FieldDescriptor.of("internalKeys");
    public static final FieldDescriptor backgroundKey = FieldDescriptor.of("background");
    public static final FieldDescriptor uiOrientationKey = FieldDescriptor.of("uiOrientation");

    @Override
    public void write(Object obj, Object objectEncoderContext) throws IOException {
        // The arguments are cast without checks, so an object that is not an ApplicationInfo2, or
        // a context that is not a ValueSetter, throws ClassCastException.
        ApplicationInfoBase applicationInfoBase = (ApplicationInfoBase) obj;
        ValueSetter valueSetter = (ValueSetter) objectEncoderContext;
        valueSetter.setObject(executionKey, ((ApplicationInfo2) applicationInfoBase).execution);
        valueSetter.setObject(customAttributesKey, ((ApplicationInfo2) applicationInfoBase).customAttributes);
        valueSetter.setObject(internalKeysKey, ((ApplicationInfo2) applicationInfoBase).internalKeys);
        valueSetter.setObject(backgroundKey, ((ApplicationInfo2) applicationInfoBase).background);
        valueSetter.setInt(uiOrientationKey, ((ApplicationInfo2) applicationInfoBase).uiOrientation);
    }
}
