package app.launcher;

/**
 * Where a row goes in an item's popup list: its {@link #type}, its {@link #index} among the rows of
 * that type, its {@link #span} (6 for a full-width notification header, 4 for an item info row) and
 * its {@link #offset}. Rows compare by type, then index.
 */
public final class ItemParams implements ComparableKey {
    public final ItemType type;
    public final int index;
    public final int span;
    public final int offset;

    public ItemParams(ItemType type, int index, int span, int offset) {
        this.type = type;
        this.index = index;
        this.span = span;
        this.offset = offset;
    }

    @Override
    public int compareTo(Object other) {
        ItemParams params = (ItemParams) other;
        int byType = this.type.compareTo(params.type);
        return byType != 0 ? byType : Integer.compare(this.index, params.index);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemParams)) {
            return false;
        }
        ItemParams params = (ItemParams) obj;
        return this.type == params.type && this.index == params.index && this.span == params.span
                && this.offset == params.offset;
    }

    @Override
    public int hashCode() {
        return ((this.type.hashCode() * 31 + this.index) * 31 + this.span) * 31 + this.offset;
    }

    @Override
    public String toString() {
        return "ItemParams(type=" + this.type + ", index=" + this.index + ", span=" + this.span
                + ", offset=" + this.offset + ")";
    }
}
