package app.launcher;

/**
 * A row of the CustomIcon table: the icon the user picked for one app (item type 0) or shortcut (item
 * type 2), kept as a drawable resource of an icon pack (its resource name, package and class) with the
 * icon pack package names it was picked from ("ippn") and when it was set.
 */
public final class CustomIconEntity {
    public final long id;
    /** The app or shortcut the icon is for: its id and item type. */
    public final Details key;
    public final String iconResourceName;
    public final String iconPackageName;
    public final String iconClassName;
    public final String sourceIppn;
    public final String launcherIppn;
    public final int flags;
    public final long timestamp;

    public CustomIconEntity(long id, Details key, String iconResourceName, String iconPackageName,
                            String iconClassName, String sourceIppn, String launcherIppn, int flags, long timestamp) {
        this.id = id;
        this.key = key;
        this.iconResourceName = iconResourceName;
        this.iconPackageName = iconPackageName;
        this.iconClassName = iconClassName;
        this.sourceIppn = sourceIppn;
        this.launcherIppn = launcherIppn;
        this.flags = flags;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "CustomIconEntity(id=" + this.id + ", key=" + this.key + ", iconResourceName=" + this.iconResourceName
                + ", iconPackageName=" + this.iconPackageName + ", iconClassName=" + this.iconClassName
                + ", sourceIppn=" + this.sourceIppn + ", launcherIppn=" + this.launcherIppn + ", flags=" + this.flags
                + ", timestamp=" + this.timestamp + ")";
    }
}
