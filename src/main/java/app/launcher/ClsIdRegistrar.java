/*
 * Stateless ValueEncoder singleton for a field named clsId; encode rejects a null value and casts
 * the context to Descriptor before it throws.
 */
package app.launcher;

public final class ClsIdRegistrar implements ValueEncoder {
    public static final ClsIdRegistrar INSTANCE = new ClsIdRegistrar();

    static {
        FieldDescriptor.of("clsId");
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        Checks.checkNotNull(value);
        Descriptor descriptor = (Descriptor) encoderContext;
        // Always fails with a NullPointerException.
        throw null;
    }
}
