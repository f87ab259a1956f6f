/*
 * Holds a NotificationPopup header and a list in final fields; the list reference is stored, not
 * copied.
 */
package app.launcher;

import java.util.List;

public final class ListResult {
    public final NotificationPopup header;
    public final List items;

    public ListResult(NotificationPopup homeHostAdapter, List items) {
        this.header = homeHostAdapter;
        this.items = items;
    }
}
