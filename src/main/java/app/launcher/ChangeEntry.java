package app.launcher;

/**
 * One changed item handed to a screen's onData: the item's id (the low 24 bits of its packed id)
 * and its kind (the top 8 bits).
 */
public final class ChangeEntry {
    public final int id;
    public final int kind;

    public ChangeEntry(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    /** The packed id this entry was split from. */
    public final int packedId() {
        return (this.kind << 24) | (this.id & 0xffffff);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeEntry)) {
            return false;
        }
        ChangeEntry entry = (ChangeEntry) other;
        return this.id == entry.id && this.kind == entry.kind;
    }

    @Override
    public final int hashCode() {
        return this.id * 31 + this.kind;
    }

    @Override
    public final String toString() {
        return "ChangeEntry(id=" + this.id + ", kind=" + this.kind + ")";
    }
}
