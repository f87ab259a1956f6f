package app.launcher;

import java.util.List;

/**
 * An app's row of the App table as the app-list tasks read it back (all columns but the icon blob),
 * to change and write it again: the update adapter binds it as the {@link AppInfo} it is.
 * {@code customLabel} and {@code labelTokens} hold a label the user gave the app and its words;
 * {@code category} the profile the row belongs to.
 */
public class ScreenData extends AppInfo {
    public String customLabel;
    public List<String> labelTokens;
    public Object category;

    public ScreenData(int id, String packageName, String className, long user, int flags, int iconColor,
                      long versionCode, long installDate, long addedToDbDate, long lastUpdatedDate, int usage,
                      int storeCat, long categories, String label, List<String> normalizedLabel,
                      String sectionLabel, Long customIconId) {
        super(id, packageName, className, user, flags, versionCode, installDate, addedToDbDate,
                lastUpdatedDate, usage, categories, customIconId, null);
        this.iconColor = iconColor;
        this.storeCat = storeCat;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
    }

    /** The label the app list shows: the user's own where one is set (flag 0x20), else the app's. */
    public final String displayLabel() {
        return ((this.flags & 32) != 0 && this.customLabel != null) ? this.customLabel : this.label;
    }
}
