package app.launcher;

/** Builder of {@link VersionedTimestamp}. */
public final class VersionedTimestampBuilder extends ProtoBuilder {
    public VersionedTimestampBuilder() {
        super(VersionedTimestamp.getDefaultInstance(), -1);
    }

    public final VersionedTimestampBuilder setVersion(int version) {
        copyOnWrite();
        VersionedTimestamp.setVersion((VersionedTimestamp) this.instance, version);
        return this;
    }

    public final VersionedTimestampBuilder setTimestamp(long timestamp) {
        copyOnWrite();
        VersionedTimestamp.setTimestamp((VersionedTimestamp) this.instance, timestamp);
        return this;
    }

    @Override
    public final VersionedTimestamp build() {
        return (VersionedTimestamp) super.build();
    }
}
