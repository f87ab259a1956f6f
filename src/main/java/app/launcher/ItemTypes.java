package app.launcher;

/** The section headers that launcher items are filed under. */
public final class ItemTypes {
    /** No section: the item is not filed under a letter or a category header. */
    public static final HeaderItem3 DEFAULT_TYPE = new HeaderItem3();

    private ItemTypes() {
    }
}
