package app.launcher;

import java.util.Collection;

/**
 * A folder that an item can be added to: the folder's own item ({@link #request}) and the items it holds
 * ({@link #children}, the folder's batch of requests: LauncherTask kind 0 adds the picked item to it).
 */
public final class FolderEntry extends RequestBatch {
    public final IconRequest request;
    public final Collection children;

    public FolderEntry(IconRequest request, Collection children) {
        this.request = request;
        this.requests.addAll(children);
        this.children = this.requests;
    }
}
