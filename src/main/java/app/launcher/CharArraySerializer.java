/*
 * Serializes char arrays through the kotlinx.serialization primitive-array machinery, with
 * CharSerializer as the element serializer and one shared INSTANCE. Decoding fills a
 * CharArrayBuilder one decoded char at a time, while encoding writes the elements by index.
 */
package app.launcher;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.CharArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer();

    public CharArraySerializer() {
        super(CharSerializer.INSTANCE);
    }

    @Override
    public final void readElement(CompositeDecoder structuredDecoder, int i, PrimitiveArrayBuilder obj, boolean z) {
        CharArrayBuilder builder = (CharArrayBuilder) obj;
        // Index i is the element position within the descriptor; the decoded char is appended to
        // the end of the builder.
        char decodeCharElement = structuredDecoder.decodeCharElement(getDescriptor(), i);
        builder.append$kotlinx_serialization_core(decodeCharElement);
    }

    @Override
    public final Object empty() {
        return new char[0];
    }

    @Override
    public final int collectionSize(Object obj) {
        return ((char[]) obj).length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        char[] cArr = (char[]) obj;
        // The given array becomes the builder's starting contents.
        return new CharArrayBuilder(cArr);
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        char[] cArr = (char[]) obj;
        // Only the first i elements are written, each with its own index as element position; i is
        // the size the caller passes, not necessarily the array length.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeCharElement(getDescriptor(), i2, cArr[i2]);
        }
    }
}
