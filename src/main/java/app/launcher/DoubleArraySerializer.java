/*
 * Writes double arrays one element at a time through a composite encoder and rebuilds them on
 * decode by appending each decoded double to a growable builder. The constructor hands the double
 * element serializer to the primitive-array base class, and one shared INSTANCE is exposed.
 */
package app.launcher;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleArrayBuilder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer();

    public DoubleArraySerializer() {
        super(DoubleSerializer.INSTANCE);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object content, int size) {
        double[] array = (double[]) content;
        // Only the first size entries are written, so size must not exceed the array length, or
        // indexing throws.
        for (int index = 0; index < size; index++) {
            encoder.encodeDoubleElement(getDescriptor(), index, array[index]);
        }
    }

    @Override
    public final Object toBuilder(Object content) {
        double[] array = (double[]) content;
        // The builder starts from the given array's contents, so decoding continues from any
        // existing elements.
        return new DoubleArrayBuilder(array);
    }

    @Override
    public final int collectionSize(Object content) {
        return ((double[]) content).length;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        DoubleArrayBuilder arrayBuilder = (DoubleArrayBuilder) builder;
        double value = decoder.decodeDoubleElement(getDescriptor(), index);
        // The value is appended rather than stored at index, so the array's order follows decode
        // order, and checkIndex is not consulted.
        arrayBuilder.append$kotlinx_serialization_core(value);
    }
}
