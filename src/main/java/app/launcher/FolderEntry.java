package app.launcher;

import java.util.Collection;

/** A folder that an item can be added to: the folder's own item ({@link #request}) and the items it holds. */
public final class FolderEntry {
    public final IconRequest request;
    public final Collection children;

    public FolderEntry(IconRequest request, Collection children) {
        this.request = request;
        this.children = children;
    }
}
