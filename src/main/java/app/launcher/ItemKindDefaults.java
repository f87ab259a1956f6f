package app.launcher;

/**
 * The sort name of the items that are not filed by their label (the launcher's own actions and the
 * Sesame shortcuts): an empty name, so that they sort ahead of the named items and match no search.
 */
public final class ItemKindDefaults {
    public static final IconSpec DEFAULT = new IconSpec("");

    private ItemKindDefaults() {
    }
}
