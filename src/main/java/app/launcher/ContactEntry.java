package app.launcher;

import java.util.Objects;

/**
 * A contact as a list of contacts to pick from holds it: its row id, its display name ("" when it has
 * none), its lookup key (which stays valid when the contact's row id changes) and whether it is selected.
 */
public final class ContactEntry {
    public final Long id;
    public final String name;
    public final String lookupKey;
    public final boolean selected;

    public ContactEntry(Long id, String name, String lookupKey, boolean selected) {
        this.id = id;
        this.name = name;
        this.lookupKey = lookupKey;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactEntry)) {
            return false;
        }
        ContactEntry entry = (ContactEntry) other;
        return Objects.equals(this.id, entry.id) && Objects.equals(this.name, entry.name)
                && Objects.equals(this.lookupKey, entry.lookupKey) && this.selected == entry.selected;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.name, this.lookupKey, this.selected);
    }

    @Override
    public final String toString() {
        return "ContactEntry(id=" + this.id + ", name=" + this.name + ", lookupKey=" + this.lookupKey
                + ", selected=" + this.selected + ")";
    }
}
