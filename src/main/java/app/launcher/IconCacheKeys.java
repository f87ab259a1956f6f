package app.launcher;

/**
 * The key a launcher item's icon is cached under by the icon sources (with the item's package,
 * see {@link KeyValue}): the item's id within its package and the serial number of its user profile.
 */
public final class IconCacheKeys {
    private IconCacheKeys() {
    }

    public static String key(ListEntry item) {
        return item.getName() + "#" + item.getTimestamp();
    }
}
