package app.launcher;

import java.util.Objects;
import java.util.Set;

/**
 * One batch of changes to the launcher's items, as a database task collected them: the items
 * added, updated and removed (for the listeners), the rows moved (to rewrite) and the rows deleted
 * ({@link Details}: type 0 screen, 1 widget, 2 item).
 */
public final class ChangeSet {
    public final Set added;
    public final Set updated;
    public final Set removed;
    public final Set<Details> entries;
    public final Set<Details> deleted;

    public ChangeSet(Set added, Set updated, Set removed, Set<Details> moved, Set<Details> deleted) {
        this.added = added;
        this.updated = updated;
        this.removed = removed;
        this.entries = moved;
        this.deleted = deleted;
    }

    public final boolean isEmpty() {
        return added.isEmpty() && updated.isEmpty() && removed.isEmpty() && entries.isEmpty() && deleted.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeSet)) {
            return false;
        }
        ChangeSet that = (ChangeSet) other;
        return added.equals(that.added) && updated.equals(that.updated) && removed.equals(that.removed)
                && entries.equals(that.entries) && deleted.equals(that.deleted);
    }

    @Override
    public int hashCode() {
        return Objects.hash(added, updated, removed, entries, deleted);
    }

    @Override
    public String toString() {
        return "ChangeSet(added=" + added + ", updated=" + updated + ", removed=" + removed
                + ", moved=" + entries + ", deleted=" + deleted + ")";
    }
}
