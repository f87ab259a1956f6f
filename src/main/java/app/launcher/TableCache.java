package app.launcher;

/**
 * One emoji entry of the metadata flatbuffer: a {@link Table} that {@link EmojiMetadata} points at the
 * entry's position (kept per thread and re-initialised for each read) to read its fields.
 */
public final class TableCache extends Table {
}
