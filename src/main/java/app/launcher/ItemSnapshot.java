package app.launcher;

/**
 * The saved state of one home-screen widget (a row of the Widget table): its item id, its
 * provider (package and class) and the serial number of the profile it belongs to, when it was
 * last updated, the app-widget id it is bound to ({@link #position}), its labels, its size and
 * its flags. The launcher reads one to create the widget item (LauncherSettings) and takes one
 * from the item to change and save again.
 */
public final class ItemSnapshot {
    public int id;
    public String packageName;
    public String iconName;
    public long serial;
    public long lastUpdated;
    public int position;
    /** The label the widget is shown under. */
    public String overrideId;
    /** The name the widget is sorted and searched by. */
    public String kind;
    public String title;
    public int minWidth;
    public int sizeDp;
    public int flags;

    public ItemSnapshot(int id, String packageName, String iconName, long serial, long lastUpdated, int position,
                        String overrideId, String kind, String title, int minWidth, int sizeDp, int flags) {
        this.id = id;
        this.packageName = packageName;
        this.iconName = iconName;
        this.serial = serial;
        this.lastUpdated = lastUpdated;
        this.position = position;
        this.overrideId = overrideId;
        this.kind = kind;
        this.title = title;
        this.minWidth = minWidth;
        this.sizeDp = sizeDp;
        this.flags = flags;
    }

    /**
     * The row's alignment column as HomeWidgetLoader reads it (DaoCallable): 1 where the widget was set to fill
     * the screen, which the home widget stack's setting carries over; 0 otherwise.
     */
    public int pendingFlag;

    @Override
    public final String toString() {
        return "ItemSnapshot(id=" + this.id + ", provider=" + this.packageName + "/" + this.iconName
                + ", serial=" + this.serial + ", position=" + this.position + ", flags=" + this.flags + ")";
    }
}
