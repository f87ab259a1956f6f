/*
 * kotlinx.serialization serializer for Long values: it reads and writes through the format's long
 * primitives and describes itself as a primitive LONG named kotlin.Long. One shared INSTANCE and
 * descriptor serve every call.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveLongDescriptor descriptor = new PrimitiveLongDescriptor("kotlin.Long", PrimitiveKind.LONG.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The primitive long is boxed to Long for the Object return.
        return decoder.decodeLong();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and converted by longValue, so 3.9 encodes as 3. A non-Number
        // fails the cast with ClassCastException.
        encoder.encodeLong(((Number) value).longValue());
    }
}
