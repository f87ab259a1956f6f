package app.launcher;

/** Builder of {@link RatePromptState}. */
public final class RatePromptStateBuilder extends ProtoBuilder {
    public RatePromptStateBuilder() {
        super(RatePromptState.getDefaultInstance(), -1);
    }

    @Override
    public final RatePromptState build() {
        return (RatePromptState) super.build();
    }
}
