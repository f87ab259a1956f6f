package app.launcher;

/** Builder of {@link WorkProto}. */
public final class WorkProtoBuilder extends ProtoBuilder {
    public WorkProtoBuilder() {
        super(WorkProto.getDefaultInstance(), -1);
    }

    @Override
    public final WorkProto build() {
        return (WorkProto) super.build();
    }
}
