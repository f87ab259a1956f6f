package app.launcher;

import java.util.List;

/**
 * One package's notification dot as the dot registry holds it: the package and user it belongs to and the
 * notifications it stands for ({@link #item}, null while the package has none showing a badge).
 */
public final class DotEntry implements StateInfo {
    public final UserHandle2 key;
    public DotInfo item;

    public DotEntry(UserHandle2 key) {
        this.key = key;
    }

    /** Replaces the notifications of this dot; an empty list clears it. */
    public final void setSources(List<NotificationSource> sources) {
        this.item = sources.isEmpty() ? null : new DotInfo(sources);
    }

    /** How many notifications the dot stands for. */
    public final int getCount() {
        DotInfo info = this.item;
        return info != null ? info.count : 0;
    }
}
