/*
 * Serializes a single character for kotlinx.serialization: serialize casts the value to Character
 * and writes it with encodeChar, deserialize reads it back with decodeChar, and both share one
 * static descriptor named "kotlin.Char".
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CharSerializer implements KSerializer {

    public final static CharSerializer INSTANCE = new CharSerializer();
    public final static PrimitiveLongDescriptor descriptor = new PrimitiveLongDescriptor("kotlin.Char", PrimitiveKind.CHAR.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a Character fails this cast with ClassCastException.
        encoder.encodeChar((Character) value);
    }
}
