package app.launcher;

/**
 * Where a row of an item's pop-up stands (SettingsItem's view state): the kind of part it belongs to ({@link #kind},
 * null for none; ItemKind.ITEM_INFO for an item's own rows), its place among the rows of that part ({@link #index}),
 * then two finer ranks. Rows sort by these in order, a part without a kind first.
 */
public final class ItemViewState implements ComparableKey {
    public final Enum kind;
    public final int index;
    public final int rank;
    public final int subRank;

    public ItemViewState(Enum kind, int index, int rank, int subRank) {
        this.kind = kind;
        this.index = index;
        this.rank = rank;
        this.subRank = subRank;
    }

    @Override
    public int compareTo(Object obj) {
        ItemViewState other = (ItemViewState) obj;
        int byKind = Integer.compare(this.kind == null ? -1 : this.kind.ordinal(), other.kind == null ? -1 : other.kind.ordinal());
        if (byKind != 0) return byKind;
        int byIndex = Integer.compare(this.index, other.index);
        if (byIndex != 0) return byIndex;
        int byRank = Integer.compare(this.rank, other.rank);
        return byRank != 0 ? byRank : Integer.compare(this.subRank, other.subRank);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemViewState)) return false;
        ItemViewState other = (ItemViewState) obj;
        return this.kind == other.kind && this.index == other.index && this.rank == other.rank && this.subRank == other.subRank;
    }

    @Override
    public int hashCode() {
        return ((((this.kind == null ? 0 : this.kind.hashCode()) * 31 + this.index) * 31 + this.rank) * 31) + this.subRank;
    }

    @Override
    public String toString() {
        return "ItemViewState(kind=" + this.kind + ", index=" + this.index + ", rank=" + this.rank + ", subRank=" + this.subRank + ")";
    }
}
