package app.launcher;

/** An app activity as stored in the apps table: one row per launcher activity and user. */
public class AppInfo {
    public int id;
    public final String packageName;
    public final String className;
    public final long user;
    public int flags;
    public long versionCode;
    public long installDate;
    public long addedToDbDate;
    public long lastUpdatedDate;
    public int usage;
    public long categories;
    public Long customIconId;
    public byte[] icon;
    public String label;

    public AppInfo(int id, String packageName, String className, long user, int flags, long versionCode, long installDate, long addedToDbDate, long lastUpdatedDate, int usage, long categories, Long customIconId, byte[] icon) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.usage = usage;
        this.categories = categories;
        this.customIconId = customIconId;
        this.icon = icon;
    }

    /**
     * A row as the app-changes check at start (CheckAppsChangedTask) reads it from the App table: its component,
     * user serial, flags, version code and the package's update and install times.
     */
    public AppInfo(String packageName, String className, long user, int flags, long versionCode, long lastUpdatedDate, long installDate) {
        this(0, packageName, className, user, flags, versionCode, installDate, 0L, lastUpdatedDate, 0, 0L, null, null);
    }

    /** The serial number of the row's user. */
    public long getUserId() {
        return user;
    }

    /** The label's normalized names, which searches match (normalized_label). */
    public java.util.List<String> normalizedLabel;
    /** The section of the app list the app is filed under (section_label). */
    public String sectionLabel;
    /** The app-store category (store_cat). */
    public int storeCat;
    public int rank;
    public int iconColor;

    /** The version code of the package when the row was written (version_code). */
    public long getVersionCode() {
        return versionCode;
    }

    /** When the package was installed (install_date). */
    public long getInstallTime() {
        return installDate;
    }

    /** The row's flag bits (flags). */
    public int getPolicyFlags() {
        return flags;
    }
}
