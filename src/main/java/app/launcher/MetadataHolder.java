package app.launcher;

/**
 * What holds the metadata of an item list (a cursor over the items of an {@link ItemHolder2}).
 */
public interface MetadataHolder {
}
