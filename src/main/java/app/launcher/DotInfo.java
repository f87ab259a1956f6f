package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications that one package's dot stands for, newest first, and how many there are.
 */
public final class DotInfo {
    public final ArrayList<NotificationSource> list;
    public final int count;

    public DotInfo(List<NotificationSource> sources) {
        this.list = new ArrayList<>(sources);
        this.count = this.list.size();
    }

    /** The newest notification, or null where there is none (the item popup asks whether it was read). */
    public final NotificationSource getFirst() {
        return this.list.isEmpty() ? null : this.list.get(0);
    }
}
