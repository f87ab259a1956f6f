package app.launcher;

/**
 * Loaded emoji metadata: the flatbuffer table that indexes every emoji entry, read by
 * {@link EmojiMetadata} for its codepoints and sizes.
 */
public final class DataSource {
    public final Object metadataIndex;

    public DataSource(Object metadataIndex) {
        this.metadataIndex = metadataIndex;
    }
}
