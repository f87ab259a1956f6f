/*
 * Protobuf-lite-style message holding rate-prompt state, where each field has a presence bit:
 * count 1, title 2, label 4, timestamp 8, score 32. The static setters and clear methods mutate
 * the given instance and its bits, and the has methods test those bits. dynamicMethod hands the
 * runtime the default instance, new messages, builders and schema info by selector number.
 */
package app.launcher;

public final class RatePromptState extends GeneratedMessageBase {
    private static final RatePromptState DEFAULT_INSTANCE;
    private int bitField0;
    private long count_;
    private String label_ = "";
    private double score_;
    private long timestamp_;
    private String title_ = "";
    private float floatValue_;

    public static void clearLabel(RatePromptState z) {
        // -5 is ~4, so only the label bit is cleared; the label goes back to the default
        // instance's value.
        z.bitField0 &= -5;
        z.label_ = DEFAULT_INSTANCE.label_;
    }

    public static void clearScore(RatePromptState z) {
        // -33 is ~32, clearing only the score bit.
        z.bitField0 &= -33;
        z.score_ = 0.0d;
    }

    public static void setTimestamp(RatePromptState z, long value) {
        z.bitField0 |= 8;
        z.timestamp_ = value;
    }

    public static RatePromptStateBuilder newBuilder() {
        return (RatePromptStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearTimestamp(RatePromptState z) {
        // -9 is ~8, clearing only the timestamp bit.
        z.bitField0 &= -9;
        z.timestamp_ = 0L;
    }

    public static void setTitle(RatePromptState z, String value) {
        // getClass rejects null with a NullPointerException before the bit or field changes.
        value.getClass();
        z.bitField0 |= 2;
        z.title_ = value;
    }

    static {
        // The default instance must exist before newBuilder or clearLabel run, which the static
        // initializer guarantees.
        RatePromptState defaultInstance = new RatePromptState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(RatePromptState.class, defaultInstance);
    }

    public static RatePromptState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCount(RatePromptState z, long value) {
        z.bitField0 |= 1;
        z.count_ = value;
    }

    public static void setLabel(RatePromptState z, String value) {
        value.getClass();
        z.bitField0 |= 4;
        z.label_ = value;
    }

    public static void setScore(RatePromptState z, double d) {
        z.bitField0 |= 32;
        z.score_ = d;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Selectors are 1-based: 1 gives the memoized initialized byte, 3 the schema info, 4 a new
        // message, 5 a builder, 6 the default instance; 2 and any other value give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        if (i2 == 3) {
            return new RatePromptState();
        }
        if (i2 == 4) {
            return new RatePromptStateBuilder();
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final long getCount() {
        return this.count_;
    }

    public final double getScore() {
        return this.score_;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasScore() {
        return (this.bitField0 & 32) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 8) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }
}
