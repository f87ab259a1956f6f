package app.launcher;

public final class TakeoutRequestErrorSerializer extends LambdaBase implements CancellableJob {

    public static final TakeoutRequestErrorSerializer INSTANCE = new TakeoutRequestErrorSerializer();

    public TakeoutRequestErrorSerializer() {
        super(0);
    }

    @Override
    public final Object buildDescriptor() {
        return new EnumDescriptor("dralalio.launcher.backend.takeout.model.TakeoutRequestError", RequestErrorCode.values());
    }
}
