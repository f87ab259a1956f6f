package app.launcher;

/**
 * What the dots' users read of one package's notification dot (the {@link RegistryEntry} of the first commit's
 * {@link EntryRegistry}): the package and user it belongs to and the notifications it stands for
 * ({@link #item}, null while the package has none showing a badge).
 */
public class DotEntry implements StateInfo {
    public final UserHandle2 key;
    public DotInfo item;

    public DotEntry(UserHandle2 key) {
        this.key = key;
    }

    /** How many notifications the dot stands for. */
    public final int getCount() {
        DotInfo info = this.item;
        return info != null ? info.count : 0;
    }
}
