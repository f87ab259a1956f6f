package app.launcher;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer();

    public CharArraySerializer() {
        super(PrimitiveKind.CHAR);
    }

    @Override
    public final void readElement(StructuredDecoder structuredDecoder, int i, Object obj, boolean z) {
        CharArrayBuilder builder = (CharArrayBuilder) obj;
        char decodeCharElement = structuredDecoder.decodeCharElement(this.descriptor, i);
        CrashHelper.ensureCapacity(builder);
        builder.buffer[builder.position++] = decodeCharElement;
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
        return new CharArrayBuilder(cArr);
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        char[] cArr = (char[]) obj;
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeCharElement(this.descriptor, i2, cArr[i2]);
        }
    }
}
