package app.launcher;

/**
 * The disk cache that loaded images are kept in (see {@link DelayedActionHolder}).
 */
public interface ImageDiskCache {
}
