package app.launcher;

/**
 * Identifies one launcher item: its database id and its item type (app, widget, shortcut, screen...).
 * Packed into one int, the id takes the low 24 bits and the type the high byte.
 */
public class Details extends ItemKey {
    public final int id;
    public final int type;
    /** The same values under the names the item tables use. */
    public final int itemId;
    public final int itemType;
    public final int kind;
    /** The id again, as the custom-icon history's reset entry (ApplyCustomIconAction) names it. */
    public final int uid;

    public Details(int id, int type) {
        super((type << 24) | (id & 0xffffff));
        this.id = id;
        this.type = type;
        this.itemId = id;
        this.itemType = type;
        this.kind = type;
        this.uid = id;
    }

    public final int getId() {
        return this.id;
    }

    public final int getType() {
        return this.type;
    }

    /** The id in the low 24 bits, the type in the high byte. */
    public final int pack() {
        return (this.type << 24) | (this.id & 0xffffff);
    }

    /**
     * The list id of a launch-statistics row of this item (LaunchActionItem): the row's view type, 22, in the
     * high 32 bits and the packed key in the low ones, so that it is unique as long as the key is not 0.
     */
    public final long generateId() {
        return (22L << 32) | asLong();
    }

    /** The key that {@link #pack()} made. */
    public static Details unpack(int packed) {
        return new Details(packed & 0xffffff, packed >>> 24);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Details)) {
            return false;
        }
        Details details = (Details) other;
        return this.id == details.id && this.type == details.type;
    }

    @Override
    public int hashCode() {
        return pack();
    }

    @Override
    public String toString() {
        return "Details(id=" + this.id + ", type=" + this.type + ")";
    }

    /** The packed key ({@link #pack()}), under the name DatabaseSyncer reads it by. */
    public final int key() {
        return pack();
    }
}
