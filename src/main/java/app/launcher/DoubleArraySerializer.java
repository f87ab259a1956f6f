package app.launcher;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer();

    public DoubleArraySerializer() {
        super(DoubleSerializer.INSTANCE);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object content, int size) {
        double[] array = (double[]) content;
        for (int index = 0; index < size; index++) {
            encoder.encodeDoubleElement(descriptor, index, array[index]);
        }
    }

    @Override
    public final Object toBuilder(Object content) {
        double[] array = (double[]) content;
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
    public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        DoubleArrayBuilder arrayBuilder = (DoubleArrayBuilder) builder;
        double value = decoder.decodeDoubleElement(descriptor, index);
        ArrayBuilderUtils.ensureCapacity(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = value;
    }
}
