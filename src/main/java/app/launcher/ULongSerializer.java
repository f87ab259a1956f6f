/*
 * kotlinx.serialization serializer for ULongBox values, written as an inline value named
 * "kotlin.ULong" over a plain long.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.LongSerializer;

public final class ULongSerializer implements KSerializer {
    public static final ULongSerializer instance = new ULongSerializer();
    /**
     * Describes an inline class wrapping LongSerializer's primitive, so formats encode just the
     * long and not an object.
     */
    public static final SerialDescriptor descriptor =
            InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.ULong", LongSerializer.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        long v = ((ULongBox) value).value;
        // The box's 64 bits go out through encodeLong, and deserialize rebuilds the box from the
        // same long, so a round trip keeps the exact bits.
        encoder.encodeInline(descriptor).encodeLong(v);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        long v = decoder.decodeInline(descriptor).decodeLong();
        return new ULongBox(v);
    }
}
