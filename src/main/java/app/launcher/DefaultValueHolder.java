package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer of the JSON null value ({@link NullSentinel}), which {@link DefaultProvider} hands to
 * NullSentinel's lazy serializer: it writes a null and reads a null back as the sentinel.
 */
public final class DefaultValueHolder implements KSerializer<Object> {
    public static final DefaultValueHolder DEFAULT = new DefaultValueHolder();

    public final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonNull", PrimitiveKind.STRING.INSTANCE);

    private DefaultValueHolder() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeNull();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (decoder.decodeNotNullMark()) {
            throw new IllegalArgumentException("Expected 'null' literal");
        }
        decoder.decodeNull();
        return NullSentinel.INSTANCE;
    }
}
